/*
 * Shows one of ten bundled pictures in a zoomable view, with a "n/10" counter. The picture is
 * chosen by the zero-based index passed in the launching intent's "hangi" extra. The back and
 * forward buttons each start a fresh instance of this activity carrying the neighbouring index and
 * then finish the current one, so every picture is loaded by its own onCreate. The home button
 * returns to Main in the same way.
 */
package com.dalvivan.modifiye_arabalar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class S3 extends Activity {
	
	/**
	 * Decoded picture for the current index; it stays null when hangi falls outside 0 to 9,
	 * because no branch below then matches.
	 */
	public Bitmap bMap;
	/**
	 * Zero-based picture index, kept between 0 and 9 by the navigation buttons.
	 */
	public int hangi;
	
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icerik);
        
        // The launching intent must carry an extras bundle; if the bundle lacks the key, getInt
        // yields 0 and the first picture is shown.
        hangi = getIntent().getExtras().getInt("hangi");
        
        ImageButton geri = (ImageButton) findViewById(R.id.b_geri);
        ImageButton home = (ImageButton) findViewById(R.id.b_home);
        ImageButton ileri = (ImageButton) findViewById(R.id.b_ileri);
        TextView say = (TextView) findViewById(R.id.say);
        
        // Each branch maps the index to the drawable numbered one higher, e.g. hangi 3 decodes o4.
        if(hangi==0){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.o1);
        }
        if(hangi==1){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.o2);
        }
        if(hangi==2){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.o3);
        }
        if(hangi==3){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.o4);
        }
        if(hangi==4){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.o5);
        }
        if(hangi==5){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.o6);
        }
        if(hangi==6){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.o7);
        }
        if(hangi==7){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.o8);
        }
        if(hangi==8){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.o9);
        }
        if(hangi==9){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.o10);
        }
        geri.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// At index 0 a click does nothing, so there is no wrap-around to the last picture.
				if(hangi!=0){
				
					hangi--;
					Intent newActivity = new Intent(S3.this, S3.class);
					newActivity.putExtra("hangi", hangi);
					startActivity(newActivity);
					// Finishing after starting the replacement keeps one viewer on the back stack,
					// so Back leaves the gallery rather than retracing pictures.
					finish();
				}
			}
		});
        ileri.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// 9 is the last index; it must match the branch list above and the "/10" total.
				if(hangi!=9){
					hangi++;
					Intent newActivity = new Intent(S3.this, S3.class);
					newActivity.putExtra("hangi", hangi);
					startActivity(newActivity);
					finish();
				}
			}
		});
        home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
					
					Intent newActivity = new Intent(S3.this, Main.class);
					startActivity(newActivity);
					finish();
				
			}
		});
        

        TouchImageView img = (TouchImageView) findViewById(R.id.buyuk);
        img.setImageBitmap(bMap);
        img.setMaxZoom(4f);
        // The counter is one-based: index 0 reads "1/10" and index 9 reads "10/10".
        say.setText((hangi+1)+"/10");
       
    }
    
}
