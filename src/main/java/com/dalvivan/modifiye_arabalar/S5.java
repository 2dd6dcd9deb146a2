/*
 * Shows one of seventeen bundled pictures in a zoomable view, with a "n/17" counter. The
 * zero-based index comes from the launching intent's "hangi" extra and picks a drawable through a
 * chain of equality checks. The previous and next buttons move through the set by starting another
 * instance of this same activity with the changed index and finishing the current one. The home
 * button goes back to Main. This means no state survives between pictures except the index sent
 * along in the intent.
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

public class S5 extends Activity {
	
	/**
	 * Set by at most one branch below; left null when the index is outside 0 to 16.
	 */
	public Bitmap bMap;
	/**
	 * Zero-based index into the seventeen pictures, also read by the click handlers.
	 */
	public int hangi;
	
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icerik);
        
        // Extras must be present on the launching intent; if the key is absent, getInt gives 0,
        // the first picture.
        hangi = getIntent().getExtras().getInt("hangi");
        
        ImageButton geri = (ImageButton) findViewById(R.id.b_geri);
        ImageButton home = (ImageButton) findViewById(R.id.b_home);
        ImageButton ileri = (ImageButton) findViewById(R.id.b_ileri);
        TextView say = (TextView) findViewById(R.id.say);
        
        // Each index decodes the drawable numbered one above it, e.g. hangi 5 decodes p6.
        if(hangi==0){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.p1);
        }
        if(hangi==1){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.p2);
        }
        if(hangi==2){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.p3);
        }
        if(hangi==3){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.p4);
        }
        if(hangi==4){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.p5);
        }
        if(hangi==5){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.p6);
        }
        if(hangi==6){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.p7);
        }
        if(hangi==7){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.p8);
        }
        if(hangi==8){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.p9);
        }
        if(hangi==9){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.p10);
        }
        if(hangi==10){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.p11);
        }
        if(hangi==11){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.p12);
        }
        if(hangi==12){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.p13);
        }
        if(hangi==13){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.p14);
        }
        if(hangi==14){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.p15);
        }
        // The highest two branches cover indexes 15 and 16, the last pictures p16 and p17.
        if(hangi==15){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.p16);
        }
        if(hangi==16){
        	bMap = BitmapFactory.decodeResource(getResources(),
        	        R.drawable.p17);
        }
        geri.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// A click on the first picture is ignored instead of wrapping to the end.
				if(hangi!=0){
				
					// The field is changed just before it is copied into the intent; the current
					// instance is finished straight after, so the new value only matters to the
					// next screen.
					hangi--;
					Intent newActivity = new Intent(S5.this, S5.class);
					newActivity.putExtra("hangi", hangi);
					startActivity(newActivity);
					// Finishing keeps one viewer on the back stack, so Back exits the gallery
					// instead of replaying each step.
					finish();
				}
			}
		});
        ileri.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// 16 is the last valid index; it must stay consistent with the branches above and
				// the "/17" total.
				if(hangi!=16){
					hangi++;
					Intent newActivity = new Intent(S5.this, S5.class);
					newActivity.putExtra("hangi", hangi);
					startActivity(newActivity);
					finish();
				}
			}
		});
        home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
					
					// Leaving for Main also finishes this viewer, so it is not left underneath.
					Intent newActivity = new Intent(S5.this, Main.class);
					startActivity(newActivity);
					finish();
				
			}
		});
        

        TouchImageView img = (TouchImageView) findViewById(R.id.buyuk);
        img.setImageBitmap(bMap);
        img.setMaxZoom(4f);
        // The counter adds one to the index: hangi 16 reads "17/17".
        say.setText((hangi+1)+"/17");
       
    }
    
}
