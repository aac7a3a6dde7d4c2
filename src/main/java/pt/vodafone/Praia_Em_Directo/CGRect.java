/*
 * Mutable rectangle: origin pX, pY and size sX, sY, defaulting to 100×100.
 */
package pt.vodafone.Praia_Em_Directo;

public class CGRect {
		int pX = 0;
		int pY = 0;
		int sX = 100;
		int sY = 100;
		
		void CGRectMake(int x,int y,int xD,int yD){
			pX = x;
			pY = y;
			sX = xD;
			sY = yD;
		}
	}
