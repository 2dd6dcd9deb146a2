/*
 * Shows one of 32 full-size images in a zoomable view, chosen by the int extra "hangi", with
 * previous, next and home buttons. Previous and next do not swap the image in place. Instead they
 * start a new S1 with the index moved by one and finish this one, so each screen decodes only its
 * own bitmap and the back stack does not grow. A counter shows the 1-based position out of 32, and
 * home starts Main and finishes.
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

public class S1 extends Activity{
    /**
     * Zero-based index taken from the "hangi" extra. The valid range 0..31 maps to drawables
     * t1..t32, each one number higher than the index.
     */
    public int hangi;
    public Bitmap bMap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState); setContentView(R.layout.icerik);
        // Starting S1 with no extras makes getExtras() return null, so callers must pass "hangi".
        // If the bundle exists but the key is absent, getInt reads 0, which is the first image.
        hangi = getIntent().getExtras().getInt("hangi");
        ImageButton geri=(ImageButton) findViewById(R.id.b_geri);
        ImageButton home=(ImageButton) findViewById(R.id.b_home);
        ImageButton ileri=(ImageButton) findViewById(R.id.b_ileri);
        TextView say = (TextView) findViewById(R.id.say);
        // Each index loads the drawable numbered one higher; for example, hangi 5 loads t6. An
        // index outside 0..31 matches no branch, which leaves bMap null and the view empty.
        if(hangi==0){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t1);}
        if(hangi==1){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t2);}
        if(hangi==2){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t3);}
        if(hangi==3){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t4);}
        if(hangi==4){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t5);}
        if(hangi==5){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t6);}
        if(hangi==6){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t7);}
        if(hangi==7){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t8);}
        if(hangi==8){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t9);}
        if(hangi==9){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t10);}
        if(hangi==10){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t11);}
        if(hangi==11){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t12);}
        if(hangi==12){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t13);}
        if(hangi==13){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t14);}
        if(hangi==14){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t15);}
        if(hangi==15){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t16);}
        if(hangi==16){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t17);}
        if(hangi==17){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t18);}
        if(hangi==18){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t19);}
        if(hangi==19){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t20);}
        if(hangi==20){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t21);}
        if(hangi==21){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t22);}
        if(hangi==22){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t23);}
        if(hangi==23){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t24);}
        if(hangi==24){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t25);}
        if(hangi==25){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t26);}
        if(hangi==26){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t27);}
        if(hangi==27){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t28);}
        if(hangi==28){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t29);}
        if(hangi==29){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t30);}
        if(hangi==30){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t31);}
        if(hangi==31){bMap = BitmapFactory.decodeResource(getResources(), R.drawable.t32);}
        geri.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Index 0 has no previous image, so the button does nothing there. Otherwise the
                // decremented index goes to a fresh S1, and this screen finishes.
                if(hangi!=0){hangi--;
                    Intent newActivity = new Intent(S1.this, S1.class);
                    startActivity(newActivity.putExtra("hangi", hangi));
                    finish();
                }
            }
        });
        ileri.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // 31 is the last of the 32 images. This bound must change together with the
                // drawable chain above and the "/32" label below.
                if(hangi!=31){hangi++;
                    Intent newActivity = new Intent(S1.this, S1.class);
                    startActivity(newActivity.putExtra("hangi", hangi));
                    finish();
                }
            }
        });
        // Returns to Main directly; the earlier S1 screens are already finished, so there is
        // nothing to step back through.
        home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent newActivity = new Intent(S1.this, Main.class);
                startActivity(newActivity); finish();
            }
        });
        TouchImageView img = (TouchImageView) findViewById(R.id.buyuk);
        // Zoom is capped at 4x. The counter adds one to the index, so hangi 0 shows "1/32" and
        // hangi 31 shows "32/32".
        img.setImageBitmap(bMap); img.setMaxZoom(4f); say.setText((hangi+1)+"/32");
    }}
