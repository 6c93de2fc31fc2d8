/*
 * Serves as the start screen, where four clickable views open the solver screen, the Google Play
 * page, the about screen or an exit dialog. onCreate loads a font from assets into the static
 * field type, applies it to three text views and starts one animation on them. The exit dialog is
 * built through onCreateDialog, and all three of its buttons share the listener ExitClick, which
 * branches on the button pressed. The back key needs two presses before the activity finishes.
 */
package com.dalsarex.cvadro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends Activity implements  View.OnClickListener{

	ImageView gp;
	TextView Go,Exit,os;
	TextView textView1;
	TextView textView2;
	public static Typeface type;

	/**
	 * Id passed to showDialog and matched in onCreateDialog.
	 */
	final int DIALOG_Exit = 0;
	
	/**
	 * The which argument tells the three buttons apart: yes finishes the activity, no just lets
	 * the dialog close, and the neutral button opens the store page and shows a thank-you toast.
	 */
	DialogInterface.OnClickListener ExitClick = new DialogInterface.OnClickListener() {
  		
		@Override
		public void onClick(DialogInterface dialog, int which) {
  			switch (which) {
  			case Dialog.BUTTON_POSITIVE://--------------------------------- Кнопка ДА					
  				finish();
  				break;
  				
  			case Dialog.BUTTON_NEGATIVE:// Кнопка НЕТ
  				break;

			case Dialog.BUTTON_NEUTRAL://--------------------------------- Открыть страницу в Google Play
	  				Intent browser = new Intent(Intent.ACTION_VIEW);
	  		        browser.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalsarex.cvadro"));
	  		        startActivity(browser);
	  		        Toast toast = Toast.makeText(getApplicationContext(), "Спасибо за использование программы!", Toast.LENGTH_SHORT);
	  		        toast.show();
	  				break;
  				
  			default:
  				break;
  			}}};
  @Override
  protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main); 
		// Public and static, so other code can reuse the loaded font once this screen has been
		// created; each onCreate loads it again.
		type = Typeface.createFromAsset(getAssets(), "ARBAT.TTF");
		
		Go =  (TextView)findViewById(R.id.Go);
		Exit = (TextView)findViewById(R.id.Exit);
		textView1 = (TextView)findViewById(R.id.textView1);
		os = (TextView)findViewById(R.id.os);
		gp = (ImageView)findViewById(R.id.gp);
		
		Go.setOnClickListener(this);
		Exit.setOnClickListener(this);
		os.setOnClickListener(this);
		gp.setOnClickListener(this);
		
		Go.setTypeface(type);
		Exit.setTypeface(type);
		os.setTypeface(type);
		
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.result);
		Go.startAnimation(anim);
		Exit.startAnimation(anim);
		os.startAnimation(anim);
		
	}

	@Override
	public void onClick(View v) {
	
		switch (v.getId()) { 
		case R.id.Go:
			
			Intent Go = new Intent(this, GoActivity.class);
			startActivity(Go);
			break;
				case R.id.gp:
					Intent browser = new Intent(Intent.ACTION_VIEW);
			        browser.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalsarex.cvadro"));
			        startActivity(browser);
			        
				break;
			
				case R.id.os: 
					Intent intent = new Intent(this, AboutActivity.class);
					startActivity(intent);
					break;

		case R.id.Exit:
			showDialog(DIALOG_Exit);
			break;


			
			
	}}
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
 		switch (id) {
 		case DIALOG_Exit:
 			// диалог
			
 			AlertDialog.Builder adb = new AlertDialog.Builder(this);
 			adb.setTitle(R.string.name); // заголовок
 			adb.setMessage(R.string.exit); // сообщение
 			adb.setPositiveButton(R.string.yes, ExitClick); // кнопка положительного ответа
 			adb.setNegativeButton(R.string.no, ExitClick); // кнопка отрицательного ответа
 			adb.setNeutralButton(R.string.otz, ExitClick);
 			dialog = adb.create(); // создаем диалог
 			
 			break;
 			
 			default: 
 				dialog = super.onCreateDialog(id);
 		}
 		return dialog;
}
	
	/**
	 * Counts back presses over this activity's life: the first press shows a toast and the second
	 * finishes.
	 */
	int c = 0;

	@Override
	public void onBackPressed() {
		c++;
		if (c == 2) 
			finish();
		else
			Toast.makeText(this, "Нажмите еще раз чтобы выйти из DISKREY ", Toast.LENGTH_LONG).show();
		}
		
	}
