/*
 * Dialog button listener that keeps a reference to the main activity and does nothing when its
 * button is clicked.
 */
package pt.vodafone.Praia_Em_Directo;

import android.content.DialogInterface;

class MainActivityDialogListener15 implements DialogInterface.OnClickListener {
	final MainActivity mainActivity;
	
	MainActivityDialogListener15(MainActivity mainActivity) {this.mainActivity = mainActivity;}
	public void onClick(DialogInterface dialog, int which) {
	}
}
