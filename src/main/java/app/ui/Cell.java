/*
 * Keeps bounds, an index and labels; key presses go to the superclass.
 */
package app.ui;

public class Cell extends BoardFrameRenderer{
	int endY;
	int endX;
	int startY;
	int startX;
	public int index = 0;
	String[] labels;
	
	
	@Override
	public void onKey(int keyCode){
		super.onKey(keyCode);
	}


}
