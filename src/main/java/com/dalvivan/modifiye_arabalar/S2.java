/*
 * Same viewer as S1 over a set of 14 images, using the same icerik layout and the int extra
 * "hangi" as a zero-based index. Previous and next start a fresh S2 with the index moved by one
 * and finish the current screen; home goes to Main. The counter shows the position out of 14.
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

public class S2 extends Activity{	
	public int hangi;
	public Bitmap bMap;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.icerik);
	        // Callers must supply extras, or getExtras() returns null. An absent "hangi" key reads
	        // as 0.
	        hangi = getIntent().getExtras().getInt("hangi");
	        ImageButton geri=(ImageButton) findViewById(R.id.b_geri);
	        ImageButton home=(ImageButton) findViewById(R.id.b_home);
	        ImageButton ileri=(ImageButton) findViewById(R.id.b_ileri);
	        TextView say = (TextView) findViewById(R.id.say);
	        // Index n loads drawable f(n+1); for example, hangi 13 loads f14. An index outside
	        // 0..13 leaves bMap null and shows no image.
	        if(hangi==0){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.f1);}
			if(hangi==1){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.f2);}
			if(hangi==2){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.f3);}
			if(hangi==3){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.f4);}
			if(hangi==4){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.f5);}
			if(hangi==5){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.f6);}
			if(hangi==6){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.f7);}
			if(hangi==7){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.f8);}
			if(hangi==8){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.f9);}
			if(hangi==9){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.f10);}
			if(hangi==10){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.f11);}
			if(hangi==11){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.f12);}
			if(hangi==12){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.f13);}
			if(hangi==13){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.f14);}
		    geri.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						// At index 0 the button does nothing. Otherwise the decremented index
						// opens a new S2 and this screen finishes.
						if(hangi!=0){hangi--;
				        	Intent newActivity = new Intent(S2.this, S2.class);
				        	startActivity(newActivity.putExtra("hangi", hangi));
				        	finish();
						}
					}
				});
		    ileri.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						// 13 is the last index of the 14 images. Keep this bound in step with the
						// drawable chain and the "/14" label.
						if(hangi!=13){hangi++;
				        	Intent newActivity = new Intent(S2.this, S2.class);
				        	startActivity(newActivity.putExtra("hangi", hangi));
				        	finish();
						}
					}
				});
		    home.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					Intent newActivity = new Intent(S2.this, Main.class);
					startActivity(newActivity);
					finish();
				}
			});
		    TouchImageView img = (TouchImageView) findViewById(R.id.buyuk);
			img.setImageBitmap(bMap);
			img.setMaxZoom(4f);
			// The counter is 1-based, so hangi 13 shows "14/14".
			say.setText((hangi+1)+"/14");
	}
}
