package unnamed;

import com.oblano.Engine;
import com.oblano.Support;

public final class Layout {
   public short left;
   public short top;
   public short right;
   public short bottom;
   public short halfWidth;
   public short halfHeight;
   public int offsetX;
   public int offsetY;
   public byte flipMode;
   public byte alpha;
   /**
    * keyFrames is not read here; getLength prefers the current instance's length whenever that is
    * positive.
    */
   public Item[] keyFrames;
   // The level whose length getLength prefers when positive (Support.currentInstance); no copy
   // shows who sets it: read, never written, so each Layout keeps its own length.
   public static Layout current;

   /**
    * Falls back to the layout's own length only when the current instance reports zero or less.
    */
   public final int getLength() {
      int length;
      if(Engine.lengthOf(Support.currentInstance()) > 0) {
         length = Engine.lengthOf(Support.currentInstance());
      } else {
         length = CoreUtil.layoutLength(this);
      }

      return length;
   }
}
