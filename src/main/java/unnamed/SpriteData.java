/*
 * Sprite animation data parsed from one byte array: a table of tile rectangles, frames of
 * positioned cells that index into that table, a flag array and eight frame maps. The constructor
 * loads at once through loadFrom; load empties both lists first, so a second load replaces rather
 * than appends. drawSequence draws every cell of one frame from an image, clipping each source
 * rectangle to the image and mirroring offsets for transform 2. getFlag and getEntry choose a
 * frame map through a row and column of byteTables. The static getters return a field only when
 * their guard check passes, else null or 0.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Image;

import com.oblano.Engine;
import com.oblano.Platform;
import com.oblano.Support;

public final class SpriteData {
   /**
    * Two rows of 14 frame map indexes, read as [table][column]: row 0 holds 0, 0, 1, 2, 3 and then
    * 1s, row 1 holds 4, 4, 5, 6, 7 and then 5s, all within the eight maps load reads.
    */
   private static byte[][] byteTables;
   private static short[] shortTable;
   /**
    * One TileRow per frame; frameMaps holds the eight FrameMaps in file order.
    */
   private ObjectList frames = new ObjectList();
   private ObjectList frameMaps = new ObjectList();
   /**
    * Tile rectangles, indexed by each cell's cell index.
    */
   private TileCell[] sequences;
   private byte[] flags;
   private String label = Platform.newLabel();
   /**
    * Set to 0 in the constructor before load, which may overwrite it with the lowest edge of frame
    * 0.
    */
   public byte state;

   static {
      Static.regClass(40);
      cinitclone();
   }

   public static void cinitclone() {
      shortTable = new short[]{684, 687, 681, 736, 676, 673, 692, 673, 677, 678, 678, 762, 736};
      byte[] row = new byte[14];
      row[2] = (byte)1;
      row[3] = (byte)2;
      row[4] = (byte)3;
      row[5] = (byte)1;
      row[6] = (byte)1;
      row[7] = (byte)1;
      row[8] = (byte)1;
      row[9] = (byte)1;
      row[10] = (byte)1;
      row[11] = (byte)1;
      row[12] = (byte)1;
      row[13] = (byte)1;
      byteTables = new byte[][]{row, {(byte)4, (byte)4, (byte)5, (byte)6, (byte)7, (byte)5, (byte)5, (byte)5, (byte)5, (byte)5, (byte)5, (byte)5, (byte)5, (byte)5}};
      row = new byte[9];
      row[2] = (byte)1;
      row[3] = (byte)2;
      row[4] = (byte)3;
      row[5] = (byte)1;
      row[6] = (byte)1;
      row[7] = (byte)1;
      row[8] = (byte)1;
   }

   /**
    * Example: table 0, column 4 selects map 3, then returns byte index of its data; an index past
    * the end gives 0. Table must be 0 or 1 and column 0 to 13.
    */
   public final int getFlag(int index, int column, int table) {
      FrameMap map = (FrameMap)Engine.elementAt(getFrameMaps(this), getByteTables()[table][column]);
      byte value;
      if(index < ViewUtil.dataOf(map).length) {
         value = ViewUtil.dataOf(map)[index];
      } else {
         value = 0;
      }

      return value;
   }

   public final FrameMap getEntry(int column, int table) {
      return (FrameMap)Engine.elementAt(getFrameMaps(this), getByteTables()[table][column]);
   }

   /**
    * The state is cleared before loading so that load can decide its value.
    */
   public SpriteData(byte[] data, int mode) {
      this.state = 0;
      loadFrom(this, data);
   }

   // Reads tiles, frames of cells, flags and eight frame maps; errors are only printed.
   private void load(byte[] data) {
      ByteArrayInputStream byteStream = null;
      DataInputStream in = null;
      Engine.clear(getFrames(this));
      Engine.clear(getFrameMaps(this));

      try {
         byteStream = new ByteArrayInputStream(data);
         in = new DataInputStream(byteStream);
         byte tileCount = DataUtil.readByte2(in);
         this.sequences = new TileCell[tileCount];

         for(int i = 0; i < tileCount; ++i) {
            // Each tile is five fields read in order.
            getSequences(this)[i] = new TileCell(StreamUtil.readField(in), StreamUtil.readField(in), StreamUtil.readField(in), StreamUtil.readField(in), StreamUtil.readField(in));
         }

         // The sentinel means no cell of frame 0 was seen yet.
         int maxBottom = -1000000;
         short frameCount = Support.readShortFrom(in);

         for(int frame = 0; frame < frameCount; ++frame) {
            byte cellCount = DataUtil.readByte2(in);
            ObjectList cells = new ObjectList();

            for(int j = 0; j < cellCount; ++j) {
               // A cell is two shorts and a byte, followed by flip and layer bytes.
               CellEntry cell = new CellEntry(Support.readShortFrom(in), Support.readShortFrom(in), DataUtil.readByte2(in));
               cell.flip = DataUtil.readByte2(in);
               cell.layer = DataUtil.readByte2(in);
               DataUtil.addElement(cells, cell);
               // the first frame tracks the lowest edge of its cells
               if(frame == 0 && maxBottom < ViewUtil.offsetY(cell) + Support.heightOf(getSequences(this)[Platform.cellIndex(cell)])) {
                  maxBottom = ViewUtil.offsetY(cell) + Support.heightOf(getSequences(this)[Platform.cellIndex(cell)]);
               }
            }

            // state keeps the lowest edge of frame 0 only when it lies at -5 or above the origin;
            // for example a cell at offsetY -20 with height 8 gives -12, stored as state -12,
            // while a result of -4, or an empty frame 0, leaves state at 0.
            if(frame == 0 && maxBottom != -1000000 && maxBottom <= -5) {
               this.state = (byte)maxBottom;
            }

            // Each frame is wrapped as a TileRow with no second value, in file order, so frame
            // indexes match drawSequence.
            DataUtil.addElement(getFrames(this), new TileRow(cells, null));
         }

         short flagCount = Support.readShortFrom(in);
         this.flags = new byte[flagCount];

         for(int i = 0; i < flagCount; ++i) {
            // Each flag is read as a short and only its low byte is kept, so 300 is stored as 44.
            getFlags(this)[i] = (byte)Support.readShortFrom(in);
         }

         // Each of the eight maps is a byte length followed by that many bytes; readFully fills
         // the whole array or fails.
         byte[] mapData = new byte[DataUtil.readByte2(in)];
         GameUtil.readFully(in, mapData);
         FrameMap map1 = new FrameMap(mapData);
         DataUtil.addElement(getFrameMaps(this), map1);
         mapData = new byte[DataUtil.readByte2(in)];
         GameUtil.readFully(in, mapData);
         FrameMap map2 = new FrameMap(mapData);
         DataUtil.addElement(getFrameMaps(this), map2);
         mapData = new byte[DataUtil.readByte2(in)];
         GameUtil.readFully(in, mapData);
         FrameMap map3 = new FrameMap(mapData);
         DataUtil.addElement(getFrameMaps(this), map3);
         mapData = new byte[DataUtil.readByte2(in)];
         GameUtil.readFully(in, mapData);
         FrameMap map4 = new FrameMap(mapData);
         DataUtil.addElement(getFrameMaps(this), map4);
         mapData = new byte[DataUtil.readByte2(in)];
         GameUtil.readFully(in, mapData);
         FrameMap map5 = new FrameMap(mapData);
         DataUtil.addElement(getFrameMaps(this), map5);
         mapData = new byte[DataUtil.readByte2(in)];
         GameUtil.readFully(in, mapData);
         FrameMap map6 = new FrameMap(mapData);
         DataUtil.addElement(getFrameMaps(this), map6);
         mapData = new byte[DataUtil.readByte2(in)];
         GameUtil.readFully(in, mapData);
         FrameMap map7 = new FrameMap(mapData);
         DataUtil.addElement(getFrameMaps(this), map7);
         mapData = new byte[DataUtil.readByte2(in)];
         GameUtil.readFully(in, mapData);
         FrameMap map8 = new FrameMap(mapData);
         DataUtil.addElement(getFrameMaps(this), map8);
         // An optional trailing block, one byte then two bytes per frame, is consumed without
         // storing anything.
         if(Support.availableIn(in) > 0) {
            DataUtil.readByte2(in);

            for(int i = 0; i < frameCount; ++i) {
               Engine.elementAt(getFrames(this), i);
               DataUtil.readByte2(in);
               DataUtil.readByte2(in);
            }
         }
      } catch (Exception e) {
         // Any parse error is printed; the lists and arrays keep whatever was read before it.
         CoreUtil.printStackTrace(e);
      } finally {
         try {
            // Both streams are closed separately, and close errors are swallowed so one failure
            // does not skip the other.
            Platform.close(in);
         } catch (Exception e) {
         }

         try {
            Support.closeStream(byteStream);
         } catch (Exception e) {
         }
      }
   }

   /**
    * Draws nothing without an image or when the frame index finds no row.
    */
   public final void drawSequence(GraphicsPainter painter, int index, int x, int y, int transform, Image2 image) {
      if(image != null) {
         TileRow row = (TileRow)Engine.elementAt(getFrames(this), index);
         if(row != null) {
            GameUtil.prepare(painter);
         }

         if(row != null) {
            int i = 0;

            try {
               while(i < Platform.size(DataUtil.getHandle(row))) {
                  CellEntry cell = (CellEntry)Engine.elementAt(DataUtil.getHandle(row), i);
                  TileCell tile = getSequences(this)[Platform.cellIndex(cell)];
                  int cellX = GameUtil.offsetX(cell);
                  short width = Platform.widthOf(tile);
                  short height = Support.heightOf(tile);
                  short srcX = GameUtil.sourceX(tile);
                  short srcY = Engine.sourceY(tile);
                  short clippedX = srcX;
                  // A source origin past the image edge falls back to 0.
                  if(srcX > getImageWidth(GameUtil.imageOf(image))) {
                     clippedX = 0;
                  }

                  short clippedY = srcY;
                  if(srcY > getImageHeight(GameUtil.imageOf(image))) {
                     clippedY = 0;
                  }

                  int clippedWidth = width;
                  // The width is trimmed to the image: image width 64, srcX 48 and width 32 give
                  // 16.
                  if(clippedX + width > getImageWidth(GameUtil.imageOf(image))) {
                     clippedWidth = getImageWidth(GameUtil.imageOf(image)) - clippedX;
                  }

                  int clippedHeight = height;
                  if(clippedY + height > getImageHeight(GameUtil.imageOf(image))) {
                     clippedHeight = getImageHeight(GameUtil.imageOf(image)) - clippedY;
                  }

                  if(transform == 2) {
                     // Mirrors the offset about x: cellX 10 with width 16 becomes -26, so the cell
                     // spans -26 to -10 instead of 10 to 26.
                     cellX = -cellX - clippedWidth;
                  }

                  // a flipped cell swaps between transforms 0 and 2
                  int cellTransform;
                  if(CoreUtil.flipOf(cell) != 1) {
                     cellTransform = transform;
                  } else if(transform == 2) {
                     cellTransform = 0;
                  } else {
                     cellTransform = 2;
                  }

                  // Each cell lands at its own offset plus x and y, with anchor 0.
                  Engine.drawRegion(painter, image, clippedX, clippedY, clippedWidth, clippedHeight, cellTransform, cellX + x, ViewUtil.offsetY(cell) + y, 0);
                  ++i;
               }
            } catch (Exception e) {
               // Any failure prints decoded text followed by the label, then the trace; the cells
               // after the failing one are not drawn.
               PrintStream out = Platform.out();
               short[] table = getShortTable();
               int key = countOf(CoreUtil.keyToken());
               CoreUtil.println(out, CoreUtil.bufferToString(DataUtil.append(new StringBuffer(readString(table, 0x1aba80 ^ countOf(StreamUtil.startToken()), 0x1ab2d2 ^ countOf(ViewUtil.sizeToken()), 0x1ac3ab ^ key)), getLabel(this))));
               CoreUtil.printStackTrace(e);
            }
         }
      }
   }

   public static void clears() {
      byteTables = null;
      shortTable = null;
   }

   /**
    * Gives the key of the object only when Engine.check() is positive, else 0.
    */
   public static int countOf(Object o) {
      int count;
      if(Engine.check() > 0) {
         count = Support.keyOf(o);
      } else {
         count = 0;
      }

      return count;
   }

   /**
    * Parses only when StreamUtil.check() is positive; otherwise the lists stay empty and the
    * arrays stay null.
    */
   public static void loadFrom(Object sprite, Object data) {
      if(StreamUtil.check() > 0) {
         ((SpriteData)sprite).load((byte[])data);
      }
   }

   /**
    * Image width when Engine.check() is not negative, else 0, which makes every clip in
    * drawSequence trim to zero width.
    */
   public static int getImageWidth(Object image) {
      int width;
      if(Engine.check() >= 0) {
         width = Image2.widthOf((Image)image);
      } else {
         width = 0;
      }

      return width;
   }

   public static String readString(Object table, int offset, int length, int key) {
      String text;
      if(StreamUtil.check() > 0) {
         text = Engine.decode((short[])table, offset, length, key);
      } else {
         text = null;
      }

      return text;
   }

   /**
    * Image height when StreamUtil.check() is positive, else 0.
    */
   public static int getImageHeight(Object image) {
      int height;
      if(StreamUtil.check() > 0) {
         height = Image2.heightOf((Image)image);
      } else {
         height = 0;
      }

      return height;
   }

   public static String getLabel(Object sprite) {
      String label;
      if(StateUtil.getKey() <= 0) {
         label = ((SpriteData)sprite).label;
      } else {
         label = null;
      }

      return label;
   }

   public static TileCell[] getSequences(Object sprite) {
      TileCell[] sequences;
      if(DataUtil.check() >= 0) {
         sequences = ((SpriteData)sprite).sequences;
      } else {
         sequences = null;
      }

      return sequences;
   }

   /**
    * byteTables and shortTable are null after clears, and getFlag and getEntry need byteTables.
    */
   public static byte[][] getByteTables() {
      byte[][] tables;
      if(Engine.check() > 0) {
         tables = byteTables;
      } else {
         tables = null;
      }

      return tables;
   }

   public static ObjectList getFrameMaps(Object sprite) {
      ObjectList maps;
      if(CoreUtil.check() < 0) {
         maps = ((SpriteData)sprite).frameMaps;
      } else {
         maps = null;
      }

      return maps;
   }

   public static short[] getShortTable() {
      short[] table;
      if(Engine.check() >= 0) {
         table = shortTable;
      } else {
         table = null;
      }

      return table;
   }

   public static ObjectList getFrames(Object sprite) {
      ObjectList list;
      if(StateUtil.getKey() <= 0) {
         list = ((SpriteData)sprite).frames;
      } else {
         list = null;
      }

      return list;
   }

   public static byte[] getFlags(Object sprite) {
      byte[] flags;
      if(GameUtil.getMask() < 0) {
         flags = ((SpriteData)sprite).flags;
      } else {
         flags = null;
      }

      return flags;
   }
}
