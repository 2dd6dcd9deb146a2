/*
 * Shows a splash screen that fetches an ad description from a remote endpoint and either displays
 * the ad or moves on to Main. onCreate wires a dismiss button to Main, then starts a background
 * task whose doInBackground fills the shared field gelen through readStream. onPostExecute runs on
 * the UI thread and reads gelen: "0" sends the user to Main, while any other reply is split on "!"
 * into an image name and a tap target. The image is loaded by DownloadImageTask, and tapping it
 * opens the target. The back key and the dismiss button both go to Main and finish this activity.
 */
package com.dalvivan.modifiye_arabalar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class MadSplash extends Activity {
    /**
     * Reply text shared between the background fetch and onPostExecute; "0" marks a failed fetch,
     * and any other value is treated as "image!target".
     */
    public String gelen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.madsplash);

        Button ilgilenmiyorum = (Button)findViewById(R.id.ilgilenmiyorum);

        ilgilenmiyorum.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent intent = new Intent(MadSplash.this, Main.class); startActivity(intent); MadSplash.this.finish();
            }
        });

        // The network call must stay off the UI thread; doInBackground only writes gelen, and
        // AsyncTask runs onPostExecute after it completes, so the reply is fully set before it is
        // read.
        new AsyncTask<Void, Void, Void>() {
            protected Void doInBackground(Void... params) {
                try{
                    URL url = new URL("http://www.splash-ads.example/splash_reklam.php?appid=17");
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    readStream(con.getInputStream());
                }catch (Exception e) {
                    // A failure to connect or to open the stream leaves "0", which onPostExecute
                    // treats as "go straight to Main".
                    gelen = "0";
                    e.printStackTrace();}
                return null;
            }
            protected void onPostExecute(Void result) {
                // If the user already left through the button or the back key, stop here so Main
                // is not started a second time.
                if (isFinishing()) return;
                try{
                    if(gelen.equals("0")){
                        Intent intent = new Intent(MadSplash.this, Main.class); startActivity(intent); MadSplash.this.finish();
                    }else{
                        // For example, the reply "b.png!page" gives ["b.png", "page"]: part 0 is
                        // appended to the ads path to load the image, and part 1 becomes the tap
                        // target.
                        final String[] separated = gelen.split("!");
                        String reklam_url = "http://www.splash-ads.example/ads/"+separated[0];
                        new DownloadImageTask((ImageView) findViewById(R.id.splash_reklam)).execute(reklam_url);
                        ImageView reklam =(ImageView)findViewById(R.id.splash_reklam);
                        reklam.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View arg0) {
                                // A reply without "!" yields a single part, so the image still
                                // shows but taps are ignored.
                                if (separated.length < 2) return;
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setData(Uri.parse(separated[1]));
                                startActivity(intent);
                            }
                        });
                    }
                }catch (Exception e) {
                    // Any exception while handling the reply falls back to Main, the same as a
                    // failed fetch.
                    Intent intent = new Intent(MadSplash.this, Main.class); startActivity(intent); MadSplash.this.finish();
                    e.printStackTrace();}
            }
        }.execute();
    }
    /**
     * Joins all lines with their line breaks dropped, so a multi-line reply becomes one string. An
     * IOException partway through keeps what was read so far. An empty body leaves gelen as ""
     * rather than "0", so the ad branch runs.
     */
    private void readStream(InputStream in) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(in));
            String line = "";
            gelen = "";
            while ((line = reader.readLine()) != null) {
                gelen = gelen + line;}
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();} catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed(){
        // Back goes on to Main instead of leaving the app, and the splash is finished.
        Intent intent = new Intent(MadSplash.this, Main.class); startActivity(intent); this.finish(); }

    /**
     * Decodes a bitmap from a URL off the UI thread and sets it on the view it was given. On any
     * failure it returns null, and setting null leaves the view without an image.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage; public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage; }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap bitmap = null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                bitmap = BitmapFactory.decodeStream(in); in.close(); } catch (Exception e) {
                e.printStackTrace(); }
            return bitmap;
        }
        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result); }
    }
}
