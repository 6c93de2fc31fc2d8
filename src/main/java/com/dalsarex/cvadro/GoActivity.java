/*
 * Solves a quadratic equation a·x² + b·x + c = 0 typed into three text fields and shows the worked
 * steps in tvResult. onCreate binds the views and registers one click handler for four image
 * buttons. onClick parses the fields, fills tvResult, then saves that text to a private file that
 * the Undo button reads back. onResume applies the font style, color and size stored in the
 * default shared preferences each time the screen returns to the front, so preference changes show
 * up on return.
 */
package com.dalsarex.cvadro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.text.NumberFormat;

public class GoActivity extends Activity implements View.OnClickListener {
	
	EditText a;
	EditText b;
	EditText c;
	TextView tvResult;
	TextView tvA;
	TextView tvB;
	TextView tvR;
	String oper;
	static Animation animact;
	/**
	 * Names a single app-private file holding the last result text; each save replaces it and Undo
	 * reads it back.
	 */
	private static final String FILENAME = "DISKREY.txt";

	
	ImageView Start,Set,Clean, Undo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.activity_go);
			
		a = (EditText) findViewById(R.id.a);
		b = (EditText) findViewById(R.id.b);
		c = (EditText) findViewById(R.id.c);

		Start = (ImageView)findViewById(R.id.Start);
		Set = (ImageView)findViewById(R.id.Set);
		Clean = (ImageView)findViewById(R.id.Clean);
		Undo = (ImageView)findViewById(R.id.Undo);
		
		tvResult = (TextView) findViewById(R.id.tvResult);
		tvA = (TextView) findViewById(R.id.tvA);
		tvB = (TextView) findViewById(R.id.tvB);
		tvR = (TextView) findViewById(R.id.tvR);

		Start.setOnClickListener(this);
		Clean.setOnClickListener(this);
		Undo.setOnClickListener(this);
		Set.setOnClickListener(this);
		
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.result);
		tvResult.startAnimation(anim);
		tvB.startAnimation(anim);
		tvA.startAnimation(anim);
		tvR.startAnimation(anim);
		
		a.startAnimation(anim);
		b.startAnimation(anim);
		c.startAnimation(anim);
		
		Start.startAnimation(anim);
		Set.startAnimation(anim);
		Clean.startAnimation(anim);
		Undo.startAnimation(anim);
		/**
		 * При нажатии Enter в поле a поле b делается фокусируемым
		 */
		a.setOnKeyListener(new View.OnKeyListener() { 

			@Override
			   public boolean onKey(View v, int keyCode, KeyEvent event) {
			     /** Если событие нажатия кнопки, а не её "отпускания" */
			      if (event.getAction() == KeyEvent.ACTION_DOWN){
			           /**
			          * Если нажата кнопка Enter
			          */
			          if (keyCode == KeyEvent.KEYCODE_ENTER){
				              // Only makes b focusable; focus itself is not moved here.
				              b.setFocusable(true);
			        }
			    }
			    // Returning false leaves the key event unconsumed, so the view's default Enter
			    // handling still runs.
			    return false;  
			   }
				});

		
	}

	@Override
	public void onClick(View v){
		NumberFormat localNumberFormat = NumberFormat.getNumberInstance(); 
		// The format follows the device locale and shows at most five fraction digits, so 1/3
		// prints as 0.33333 with the locale's decimal sign.
		localNumberFormat.setMaximumFractionDigits(5);
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.result); 
		Animation err = AnimationUtils.loadAnimation(this, R.anim.err); 
		// Hides the soft keyboard before any button's action runs, whichever button was tapped.
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE); imm.hideSoftInputFromWindow(Start.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		imm.hideSoftInputFromWindow(Clean.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); 
		imm.hideSoftInputFromWindow(Set.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); 
		imm.hideSoftInputFromWindow(Undo.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);   
		switch (v.getId()){
		case R.id.Start:
			
			
			// All three fields must be non-empty; otherwise only a toast is shown and nothing is
			// computed or saved.
			if (!TextUtils.isEmpty(a.getText().toString()) && !TextUtils.isEmpty(b.getText().toString()) && !TextUtils.isEmpty(c.getText().toString())) 
			{	
				try {
				// Each field is parsed as a float and widened to double, so the shown coefficients
				// carry float precision, while D below uses the exact typed text.
				double Xk = Float.parseFloat(a.getText().toString());
				double X = Float.parseFloat(b.getText().toString());
				double C = Float.parseFloat(c.getText().toString());
				oper  = "D";
				
				/** Calcs*/
				// D is worked out exactly from the typed text, so float rounding can't move it off zero.
				double d = new BigDecimal(b.getText().toString()).pow(2).subtract(new BigDecimal(4).multiply(new BigDecimal(a.getText().toString())).multiply(new BigDecimal(c.getText().toString()))).doubleValue();
				tvResult.startAnimation(anim);
				// This single-root value is the result kept when D is zero, because the d < 0 and
				// d > 0 branches below overwrite the text set next. Example: a = 1, b = 2, c = 1
				// gives D = 4 - 4 = 0 and x = -2 / 2 = -1.
				double x = -X / (2 * Xk);
				tvResult.setText("Результат:" + "\n" + "a ="+localNumberFormat.format(Xk)+"   b = "+localNumberFormat.format(X)+"   c ="+localNumberFormat.format(C)+"\n"+"D = b\u00B2 - 4*a*c"+"\n"+"D =" +localNumberFormat.format(Math.pow(X,2))+ "-4*"+localNumberFormat.format(Xk)+"*"+localNumberFormat.format(C)+"="+localNumberFormat.format(d)+"\n" +"x = -b / 2 * a" + "\n" + "x="+localNumberFormat.format(-X)+"/"+"2 *"+localNumberFormat.format(Xk)+"="+localNumberFormat.format(x));			
				if ( d < 0) { 
					tvResult.startAnimation(anim);
					tvResult.setText("Результат:" + "\n" + "a ="+localNumberFormat.format(Xk)+"   b = "+localNumberFormat.format(X)+"   c ="+localNumberFormat.format(C)+"\n"+"D = b\u00B2 - 4*a*c"+"\n"+"D =" +localNumberFormat.format(Math.pow(X,2))+ "-4*"+localNumberFormat.format(Xk)+"*"+localNumberFormat.format(C)+"="+localNumberFormat.format(d)+"\n" +"Нет корней т.к. D < 0");
				}
				if ( d > 0) {
					tvResult.startAnimation(anim);
				// Example: a = 1, b = -3, c = 2 gives D = 9 - 8 = 1, x1 = (3 + 1) / 2 = 2 and x2 =
				// (3 - 1) / 2 = 1.
				double x1 = (-X + Math.sqrt(d)) / (2 * Xk);
				double x2 = (-X - Math.sqrt(d)) / (2 * Xk);
				
				tvResult.setText("Результат:" + "\n" + "a ="+localNumberFormat.format(Xk)+"   b = "+localNumberFormat.format(X)+"   c ="+localNumberFormat.format(C)+"\n"+"D = b\u00B2 - 4*a*c"+"\n"+"D =" +localNumberFormat.format(Math.pow(X,2))+ "-4*"+localNumberFormat.format(Xk)+"*"+localNumberFormat.format(C)+"="+localNumberFormat.format(d)+"\n"+"x1 = (-b + √D) / (2*a) "+ "\n"+ "x1=(" +localNumberFormat.format(-X)+"+"+localNumberFormat.format(Math.sqrt(d))+")/2*"+localNumberFormat.format(Xk)+" = "+localNumberFormat.format(x1)+"\n" + "x2 = (-b - √D) / (2*a) "+ "\n"+ "x2=(" +localNumberFormat.format(-X)+"-"+localNumberFormat.format(Math.sqrt(d))+")/2*"+localNumberFormat.format(Xk)+" = "+localNumberFormat.format(x2));
				}
				// Checked last so the error text replaces whatever the branches above wrote.
				// Dividing by 2 * 0 in double arithmetic yields infinity or NaN rather than an
				// exception, so the code does reach this check.
				if (Xk == 0) {
					tvResult.startAnimation(err);
					tvResult.setText("Ошибка!" + "\n" + "Коэффициент a не должен равняться нулю!");}
					
				// Saves whatever tvResult now holds, the error message included, so Undo can
				// restore it.
				saveFile(FILENAME);
				} catch (NumberFormatException e) {
					// A field holding only "-" or "." is no number.
					Toast tst = Toast.makeText(getApplicationContext(),"Неверное число!", Toast.LENGTH_LONG); 
			        tst.setGravity(Gravity.CENTER, 0, 0);
			        tst.show();
				}
					}
			else
			{
				Toast tst = Toast.makeText(getApplicationContext(),"Заполните все поля!", Toast.LENGTH_LONG); 
		        tst.setGravity(Gravity.CENTER, 0, 0);
		        tst.show();
		        
		        
			}
			break;

			
		case R.id.Clean:
			// Clearing leaves the saved file alone, so Undo still brings back the last computed
			// result.
			a.setText("");
	        b.setText("");
	        c.setText("");
	        tvResult.setText("Результат:");
	        
	        
	        // Формируем сообщение для Toast
	        CharSequence textcl = "Очищено!";
	        int duration = Toast.LENGTH_LONG;
	 
	        // Отображаем Toast
	        Toast toast = Toast.makeText(getApplicationContext(), textcl, duration);
	        toast.setGravity(Gravity.CENTER, 0, 0);
	        toast.show();
	        
			break;
			

		case R.id.Set:
			Intent set = new Intent(this, SettingsActivity.class);
			startActivity(set);
			break;

		    case R.id.Undo:
		    	// openFile replaces tvResult with the saved text. If nothing has been saved yet,
		    	// opening the file fails and a toast shows the exception instead.
		    	tvResult.startAnimation(anim);
		    	 openFile(FILENAME);
		    	 break;
		    	 
	}
	
	}
	@Override
	public void onResume(){
		super.onResume();
		int typeface = Typeface.NORMAL;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// An absent key gives an empty string, which matches none of the checks below and leaves
		// normal, black text.
		String style = prefs.getString(getString(R.string.pref_style), "");
		// Bold and italic added to NORMAL together give Typeface.BOLD_ITALIC.
		if(style.contains("Полужирный")) typeface += Typeface.BOLD;
		if(style.contains("Курсив")) typeface += Typeface.ITALIC;
		a.setTypeface(null, typeface);
		b.setTypeface(null, typeface);
		c.setTypeface(null, typeface);
		tvA.setTypeface(null, typeface);
		tvB.setTypeface(null, typeface);
		tvR.setTypeface(null, typeface);
		tvResult.setTypeface(null, typeface);
		
		String color = prefs.getString(getString(R.string.pref_color), "");
		// Later checks win: if the stored value contains several color names, the last matching
		// line sets clr.
		int clr = Color.BLACK;
		if(color.contains("Зеленый")) clr = 0xFF0B850E;
		if(color.contains("Красный")) clr = Color.RED;
		if(color.contains("Синий")) clr = 0xFF3C00FF;
		if(color.contains("Оранжевый")) clr = 0xFFFC7902;
		a.setTextColor(clr);
		b.setTextColor(clr);
		c.setTextColor(clr);
		tvA.setTextColor(clr);
		tvB.setTextColor(clr);
		tvR.setTextColor(clr);
		tvResult.setTextColor(clr);
		
		// A missing or cleared size falls back to 20; setTextSize(float) treats the value as scaled pixels.
		String storedSize = prefs.getString(getString(R.string.pref_size), "");
		float Size = Float.parseFloat(TextUtils.isEmpty(storedSize) ? "20" : storedSize);
		a.setTextSize(Size);
		b.setTextSize(Size);
		c.setTextSize(Size);
		tvA.setTextSize(Size);
		tvB.setTextSize(Size);
		tvR.setTextSize(Size);
		tvResult.setTextSize(Size);
		
	}
	/**
	 * Открытие последнего сохраненного результата
	 */
	private void openFile(String fileName) {
		try {
		    // openFileInput throws if the file does not exist yet, which lands in the catch below.
		    InputStream inStream = openFileInput(fileName);
		    if (inStream != null) {
		        InputStreamReader tmp = new InputStreamReader(inStream);
		        BufferedReader reader = new BufferedReader(tmp);
		        String str;
		        StringBuffer buf = new StringBuffer(); 
		        while ((str = reader.readLine()) != null) {
		            // readLine strips line ends, and each line gets a newline back, so the shown
		            // text ends with one newline more than was saved.
		            buf.append(str + "\n" );
		        }
		        inStream.close(); 
		        this.tvResult.setText(buf.toString());
		    }
		} catch (Throwable t) {
		    Toast
		            .makeText(getApplicationContext(),
		                    "Exception: " + t.toString(), Toast.LENGTH_LONG)
		            .show();
		}
		}
	/**
	 * Сохранение результата 
	 */
	private void saveFile(String fileName) {
	        try {
	            // MODE_PRIVATE: the file belongs to this app only and is overwritten on each save,
	            // not appended to.
	            OutputStream outputStream = openFileOutput(fileName, MODE_PRIVATE);
	            // The writer uses the platform default charset, as does the reader in openFile, so
	            // the text reads back as written.
	            OutputStreamWriter write = new OutputStreamWriter(outputStream);
	            write.write(this.tvResult.getText().toString());
	            // Closing the writer flushes its buffer into the file; without it the text may
	            // never be written.
	            write.close();
	        }
	        catch (Throwable t) {
	            Toast.makeText(getApplicationContext(),
	                    "Exception: " + t.toString(), Toast.LENGTH_LONG).show();
	        }
	    }
}
