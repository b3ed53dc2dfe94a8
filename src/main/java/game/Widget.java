/*
 * Panel painter subclass holding labels, a frame counter, origin and spacing.
 */
package game;

public class Widget extends PanelPainter {
   String[] labels;
   public int frame = 0;
   int originX;
   int originY;
   int spacingX;
   int spacingY;

   @Override
   public void onKey(int key) {
      super.onKey(key);
   }
}
