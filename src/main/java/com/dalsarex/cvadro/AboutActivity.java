/*
 * Shows a feedback screen: one text view gets a font loaded from the app's assets and a fixed
 * block of store page, forum and email contacts. Linkify then turns that text into tappable links.
 */
package com.dalsarex.cvadro;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

public class AboutActivity extends Activity {
	
	TextView tv1;
	TextView tv2;
	Typeface type;
	
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.about);
			
			tv1 = (TextView)findViewById(R.id.textView1);
			// The font name must match a file in the app's assets folder.
			type = Typeface.createFromAsset(getAssets(), "ARBAT.TTF");
			tv1.setTypeface(type);
			
	        String data = "Обратная связь.\n\n" +
	        			  "Ссылки : \n" +
	        			  "Google Play: https://play.google.com/store/apps/details?id=com.dalsarex.cvadro/ \n" +
	        			  "------------- \n" +
	                      "4PDA: http://4pda.ru/forum/index.php?showtopic=440167 \n" +
	        			  "------------- \n" +
	        			  "Email 1: feedback1@mail.example \n" +
	                      "------------- \n" +
	        			  "Email 2: feedback2@mail.example \n" +
	                      "------------- \n" +
	                      "Email 3: feedback3@mail.example \n"; 
	        if(tv1 != null){
	        	tv1.setText(data);
	        	// Runs after setText because Linkify scans the text already in the view. With
	        	// Linkify.ALL, the web addresses open a browser and the email addresses open a
	        	// mail app when tapped.
	        	Linkify.addLinks(tv1, Linkify.ALL);
	        }

		}
		
	    public void onClick(View v){
	    
	        }
		

	}
