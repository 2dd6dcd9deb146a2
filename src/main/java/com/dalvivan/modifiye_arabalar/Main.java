package com.dalvivan.modifiye_arabalar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The home screen: buttons b1 to b6 open the viewers S1 to S6 at their first image.
 */
public class Main extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		int[] butonlar = {R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6};
		final Class<?>[] ekranlar = {S1.class, S2.class, S3.class, S4.class, S5.class, S6.class};
		for (int i = 0; i < butonlar.length; i++) {
			final Class<?> ekran = ekranlar[i];
			findViewById(butonlar[i]).setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					Intent newActivity = new Intent(Main.this, ekran);
					startActivity(newActivity.putExtra("hangi", 0));
				}
			});
		}
	}
}
