/*
 * Shows a side panel with a WebView that loads help, terms and conditions or COVID-19 pages from a
 * remote server in the current language. initialize builds the panel and the WebView, and it must
 * run before downloadHelp, downloadCovid19Help or updateSizes. helpMode decides which page the two
 * download methods load.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

public class HelpView
{
	AppData appData;
	cLocalization localization;
	

	// Views
	UIView cView;
	UIView subView;
	UIImageView searchBackgroundImage;
	
	UITextView titleLableText;
	
	WebView helpWebView;
	RelativeLayout.LayoutParams helpWebViewParameters;
	
	int top=0;
	int left=7;
	int width=320;
	int height=700;
	/**
	 * A value of 1 selects the terms and conditions page in downloadHelp and is the only value
	 * that makes downloadCovid19Help load anything; any other value loads the general help page.
	 */
	int helpMode=0;
	
	boolean hiddenState=false;
	
	HelpView(AppData appDataFromParent)
	{
		appData=appDataFromParent;
		localization=appData.localization;
	}
	
	void initialize()
	{
		left=0;
		top=0;
		width=appData.sideView.width;
		height=appData.sideView.height;
		
		cView=new UIView(appData); 
		
		
		// Create the frame UIView
		CGRect cRect = new CGRect();
		cRect.CGRectMake(left,top,width,height);
		cView.initWithFrame(cRect);

		
		subView=new UIView(appData); 
		// The web content starts 1.6 cm below the top of the panel, converted to pixels.
		int topOffset=appData.pixelsFrom_cm(1.6);
		CGRect subRect = new CGRect();
		subRect.CGRectMake(0,topOffset,width,height-topOffset);
		subView.initWithFrame(subRect);
		cView.addUIView(subView);
		
		
		helpWebView=new WebView(appData.delegate);
		if (appData.isRetina2)
		{
			// The WebView takes the panel width and the panel height less 40, both multiplied by 3
			// for isRetina2, by 2 for isRetina and by 1 otherwise; width 320 and height 700 with
			// isRetina give 640 by 1320.
			helpWebViewParameters=new RelativeLayout.LayoutParams((int)((double)width*3.0),(int)((((double)height)-40.0)*3.0));
		}
		else if (appData.isRetina)
		{
			helpWebViewParameters=new RelativeLayout.LayoutParams((int)((double)width*2.0),(int)((((double)height)-40.0)*2));
		}
		else 
		{
			helpWebViewParameters=new RelativeLayout.LayoutParams((int)((double)width),(int)(((double)height)-40.0));
		}
		helpWebViewParameters.topMargin=0;
		helpWebViewParameters.leftMargin=0;
		appData.log("HelpView: webviewparams:"+width+" | "+height);
		
		helpWebView.getSettings().setJavaScriptEnabled(true);
		helpWebView.setBackgroundColor(Color.WHITE);
		// With a plain WebViewClient set, links that are followed load inside this WebView instead
		// of being handed to another app.
		helpWebView.setWebViewClient(mWebviewclient);
		subView.container.addView(helpWebView,helpWebViewParameters);
	}
	
	WebViewClient mWebviewclient = new WebViewClient()
	{
	};
	
	void setHidden(boolean hideFlag)
	{
		if (hideFlag==true)
		{
			hiddenState=true;
			cView.hide();
		}
		else
		{
			hiddenState=false;
			cView.show();
		}
	}
	

	void downloadHelp()
	{
		if (helpMode==1) // Terms and conditions
		{
			// The page name ends with the current language code, so each language has its own page
			// on the server.
			String targetURL="http://beachlive.example:8080/beach2014/info_termos_e_condicoes/termos_e_condicoes-"+appData.currentLanguageString+".html";
			appData.log("targetURL ["+targetURL+"]");
			helpWebView.loadUrl(targetURL);
		}
		else
		{
			String targetURL="http://beachlive.example:8080/beach2014/BeachInfo/2019/help-"+appData.currentLanguageString+".html";
			appData.log("targetURL ["+targetURL+"]");
			helpWebView.loadUrl(targetURL);
		}
	}
	
	void downloadCovid19Help()
	{
		// With any helpMode other than 1, this method loads nothing.
		if (helpMode==1)
		{
			String targetURL="http://beachlive.example:8080/beach2014/covid_19/covid19-"+appData.currentLanguageString+".html";
			appData.log("downloadCovid19Help targetURL ["+targetURL+"]");
			helpWebView.loadUrl(targetURL);
		}
	}
	
	void updateSizes(SideView view)
	{
		left=7;
		top=0;
		height=view.height;
		width=view.width;

		CGRect cRect = new CGRect();
		cRect.CGRectMake(7,0,view.width,view.height);
		cView.setFrame(cRect);
		
		cRect.CGRectMake(0,50,320,view.height-50);
		subView.setFrame(cRect);
	}
	
	void localize()
	{
	}
}
