/*
 * Shows one of fifteen bundled pictures in a zoomable view, with a "n/15" counter. The picture is
 * selected by the zero-based index passed in the launching intent's "hangi" extra. Stepping
 * backward or forward does not swap the bitmap in place: it launches a new instance of this
 * activity with the adjacent index and finishes the old one. The home button launches Main and
 * finishes this screen. Everything shown depends on the index read once at the start of onCreate.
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

public class S4 extends Activity {
	
	/**
	 * Stays null if the index has no matching branch, that is, anything outside 0 to 14.
	 */
	public Bitmap bMap;
	/**
	 * Zero-based position among the fifteen pictures.
	 */
	public int hangi;
	
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icerik);
        
        // A missing key yields 0 and shows the first picture, but the intent itself must have
        // extras.
        hangi = getIntent().getExtras().getInt("hangi");
        
        ImageButton geri = (ImageButton) findViewById(R.id.b_geri);
        ImageButton home = (ImageButton) findViewById(R.id.b_home);
        ImageButton ileri = (ImageButton) findViewById(R.id.b_ileri);
        TextView say = (TextView) findViewById(R.id.say);
        
        // The index maps to the drawable numbered one higher, so hangi 0 decodes h1.
        if(hangi==0){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.h1);
        }
        if(hangi==1){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.h2);
        }
        if(hangi==2){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.h3);
        }
        if(hangi==3){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.h4);
        }
        if(hangi==4){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.h5);
        }
        if(hangi==5){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.h6);
        }
        if(hangi==6){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.h7);
        }
        if(hangi==7){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.h8);
        }
        if(hangi==8){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.h9);
        }
        if(hangi==9){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.h10);
        }
        // Two-digit indexes follow the same rule: hangi 10 decodes h11.
        if(hangi==10){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.h11);
        }
        if(hangi==11){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.h12);
        }
        if(hangi==12){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.h13);
        }
        if(hangi==13){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.h14);
        }
        if(hangi==14){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.h15);
        }
        geri.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The first picture is the lower bound; a click there is ignored.
				if(hangi!=0){
				
					hangi--;
					Intent newActivity = new Intent(S4.this, S4.class);
					newActivity.putExtra("hangi", hangi);
					startActivity(newActivity);
					// The old instance is finished so Back does not walk through every picture
					// viewed before.
					finish();
				}
			}
		});
        ileri.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// 14 is the last index; it must agree with the highest branch above and with the
				// "/15" label.
				if(hangi!=14){
					hangi++;
					Intent newActivity = new Intent(S4.this, S4.class);
					newActivity.putExtra("hangi", hangi);
					startActivity(newActivity);
					finish();
				}
			}
		});
        home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
					
					// Main is started fresh, and finishing here removes the viewer from the back
					// stack.
					Intent newActivity = new Intent(S4.this, Main.class);
					startActivity(newActivity);
					finish();
				
			}
		});
        

        TouchImageView img = (TouchImageView) findViewById(R.id.buyuk);
        img.setImageBitmap(bMap);
        // Caps how far the picture can be zoomed, at four in the view's zoom units.
        img.setMaxZoom(4f);
        // One-based display: hangi 14 reads "15/15".
        say.setText((hangi+1)+"/15");
       
    }
    
}
