/*
 * Drives a screen that lists option rows above a scrollable list of the player's stats. Each
 * option row shows a label, a number and sometimes an extra count. Each stat line can also show
 * the summed bonus of the equipped items. The cursor moves over the option rows and, when the stat
 * list overflows, one further position (cursor index 4) that scrolls that list; a pointer press
 * picks a row directly. The confirm button either opens a dialog for one unit or opens a numeric
 * input, and the amount entered there is checked and confirmed before Bounds.sendPurchase is
 * called. Text pieces are decoded from one shared short table, and most field reads go through
 * static getters that return the field only while a global state check passes.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.StringLookup;
import app.com.oblano.ObfuscatedStringConfig;

/**
 * Screen subclass whose layout numbers (rowHeight7, padding, baseX, topMargin2) are shared by
 * render, updateHover and the highlight, so the drawn frames, the highlight and the pointer hit
 * boxes stay aligned.
 */
public final class ScrollingMenu extends GameScreen2 {
   /**
    * Shared table read by every buildString helper. It is filled by cinitclone, set to null by
    * clears, and handed out by getTable only while StringLookup.loadState() is positive.
    */
   private static short[] stringTable;
   private int baseX;
   /**
    * 0 to 3 select an option row and match the case labels in buildText. 4 means the stat list has
    * focus, which handleSelection allows only while scrollRange is positive.
    */
   private int cursorIndex;
   /**
    * Pixels by which the stat lines overflow the list area, computed in onResize and clamped to at
    * least 0; it also caps keyboard scrolling in handleSelection.
    */
   private int scrollRange;
   /**
    * Keyboard scroll position inside the stat list. It is reset to 0 whenever the cursor is on an
    * option row and pushed to the shared scroller on each scroll step.
    */
   private int scrollOffset;
   /**
    * Row pitch of the option list: 20 by default, 22 on touch screens and 18 when the screen is at
    * most 200 pixels tall, the last check winning.
    */
   private int rowHeight7 = 20;
   /**
    * Extra size of each row frame, set to rowHeight minus 20 in the constructor, so 0, 2 or -2 for
    * the three row heights.
    */
   private int padding = 0;
   /**
    * Horizontal shift added to row x positions, but only through getTopMargin, which returns it
    * while Checks.checkLevel() is negative.
    */
   private int topMargin2 = 30;
   private Button firstCell;
   private Button secondCell;
   private Button thirdCell;
   private Button fourthCell;
   /**
    * Countdown set to 10 by a pointer hit and lowered by onUpdate. While it is positive, render
    * draws the cursor highlight on touch screens too.
    */
   private int pendingTicks = 0;
   /**
    * Numeric input opened by the confirm button when more than one unit is available; onClick
    * cases 1 and 3 parse its text.
    */
   private ChoiceBox menu;
   /**
    * Touch scroll panel for the stat list, rebuilt on each onResize and driven by onUpdate.
    */
   private Panel display;
   /**
    * Summary text built in onResize when summary mode is on and shown by handleSelection in a
    * popup.
    */
   private String title7 = FieldReader.emptyString();

   static {
      // Registration runs first, then the table is filled, so getTable has data as soon as the
      // class is loaded.
      Static.regClass(99);
      cinitclone();
   }

   /**
    * Refills stringTable with a fresh array; it can be called again after clears to restore the
    * table.
    */
   public static void cinitclone() {
      stringTable = new short[]{
         2938, 3210, 1298, 2603, 1896, 998, 1997, 2694, 1185,
         2674, 2056, 1674, 2889, 2484, 2581, 504, 1781, 937,
         1447, 2290, 2950, 2365, 1326, 1869, 1089, 802, 1732,
         2872, 1545, 1378, 1342, 2496, 3165, 2793, 2029, 1530,
         1111, 2877, 924, 3102, 1962, 388, 428, 1167, 439, 1014,
         1954, 1916, 2952, 2868, 2106, 1316, 3150, 2580, 1374,
         3162, 3136, 2292, 3133, 412, 594, 584, 2530, 2537, 2769,
         2833, 3016, 3008, 2803, 2810
      };
   }

   /**
    * Sets up layout values and the five buttons. The button ids -1 to 3 passed here are the idx
    * values that onClick switches on.
    */
   public ScrollingMenu(String str) {
      super.layoutMode = (byte)2;
      super.title = str;
      // A touch screen gets a taller row, but the small-screen check below runs afterwards and
      // overrides it with 18.
      if(Bounds.isTouchScreen()) {
         this.rowHeight7 = 22;
      }

      if(StringLookup.screenHeight() <= 200) {
         this.rowHeight7 = 18;
      }

      // Padding is derived from the final row height, for example 22 - 20 = 2 on a tall touch
      // screen.
      this.padding = getRowHeight(this) - 20;
      // The draw origin is placed right of the screen's left edge by the margin plus three border
      // widths, and one fifth of the way down the screen plus the margin.
      super.cursorX = Assets.screenLeft(this) + FieldReader.margin() + ObfuscatedStringConfig.borderSize() * 3;
      super.cursorY = StringLookup.screenHeight() / 5 + 0 + FieldReader.margin();
      // Rows are drawn at about a quarter of the panel width; render and updateHover subtract
      // baseX / 4 again from this.
      this.baseX = IntCodec.panelWidth() / 4;
      // Screen setup runs before the buttons are created, and the back button is assigned as
      // focusItem right after it.
      Checks.initScreen(this);
      super.focusItem = new Button(Bounds.backLabel(), -1, this);
      // On touch screens the back button's scrollRange field is set from
      // FieldReader.headerButtonX().
      if(Bounds.isTouchScreen()) {
         getHeaderCell(this).scrollRange = FieldReader.headerButtonX();
      }

      // Id 0 starts a purchase, id 1 sends the amount from the input, id 2 sends a single unit,
      // and id 3 reads and confirms the input; see onClick.
      this.firstCell = new Button(Strings.confirmLabel(), 0, this);
      this.fourthCell = new Button(StringLookup.optionLabel(), 3, this);
      this.secondCell = new Button(StringLookup.optionLabel(), 1, this);
      this.thirdCell = new Button(StringLookup.optionLabel(), 2, this);
   }

   // Builds the description of the selected option for the given amount; the wording depends on the character class.
   private String buildText(int amount) {
      // The result starts as this value, and each case appends to it. The default case, reached
      // for cursor index 4, returns it unchanged.
      String s = FieldReader.emptyString();
      switch(getCursorIndex(this)) {
      // Option 0 gives two base lines using formatPair(2, amount) and formatPair(20, amount).
      // Character class 0 or 1 adds two more lines, each scaled by amount * 4.
      case 0: {
         StringBuffer buffer = new StringBuffer(Checks.toText(s));
         // Each fragment call follows one pattern: fetch the table, take one getMaskValue result
         // as m, then pass three constants XORed with mask values as offset, count and key.
         short[] ss = getTable();
         int m = getMaskValue(Bounds.anchorSalt());
         StringBuffer buffer1 = new StringBuffer(Checks.toText(Strings.asString(Assets.append(Assets.append(Assets.append(buffer,
               buildStringEight(ss, 0x1aae87 ^ getMaskValue(Strings.hookSalt()), 0x1abe23 ^ getMaskValue(FieldReader.planetSalt()), 0x1ab577 ^ m)),
               Strings.introText()), formatPair(2, amount)))));
         short[] ss1 = getTable();
         int m1 = getMaskValue(Strings.islandSalt());
         String s1 = Strings.asString(Assets.append(Assets.append(Assets.append(buffer1,
               buildStringFive(ss1, 0x1aa75c ^ getMaskValue(Checks.valleySalt()), 0x1aa742 ^ getMaskValue(ObfuscatedStringConfig.spindleSalt()), 0x1ac527 ^ m1)),
               Checks.detailText()), formatPair(20, amount)));
         // Class 0 finishes here with a break, so the class 1 check below runs only for other
         // classes.
         if(FieldReader.characterClass(ObfuscatedStringConfig.player()) == 0) {
            StringBuffer buffer2 = new StringBuffer(Checks.toText(s1));
            short[] ss2 = getTable();
            int m2 = getMaskValue(ObfuscatedStringConfig.spireSalt());
            StringBuffer buffer3 = Assets.append(Assets.append(buffer2,
                  buildStringThree(ss2, 0x1aaea2 ^ getMaskValue(IntCodec.cometSalt()), 0x1abdab ^ getMaskValue(Strings.jewelSalt()), 0xd93a ^ m2)), IntCodec.amountText());
            short[] ss3 = getTable();
            int m3 = getMaskValue(FieldReader.plumeSalt());
            StringBuffer buffer4 = new StringBuffer(Checks.toText(Strings.asString(Strings.appendInt(Assets.append(buffer3,
                  buildStringSix(ss3, 0x1aa79c ^ getMaskValue(Bounds.badgeSalt()), 0x1aaec4 ^ getMaskValue(FieldReader.pocketSalt()), 0x1abce2 ^ m3)),
                  amount * 4))));
            short[] ss4 = getTable();
            int m4 = getMaskValue(Checks.vaultSalt());
            StringBuffer buffer5 = Assets.append(Assets.append(buffer4,
                  buildStringFive(ss4, 0x1abe61 ^ getMaskValue(Assets.berrySalt()), 0x1aa71f ^ getMaskValue(Bounds.beaconSalt()), 0x1abd26 ^ m4)), Assets.unitText());
            short[] ss5 = getTable();
            int m5 = getMaskValue(Checks.velvetSalt());
            s = Strings.asString(Strings.appendInt(Assets.append(buffer5,
                  buildStringFive(ss5, 0x1ac622 ^ getMaskValue(FieldReader.prismSalt()), 0xdcdb ^ getMaskValue(Assets.birchSalt()), 0xdf10 ^ m5)),
                  amount * 4));
            break;
         }
         // Classes other than 0 and 1 end with only the two base lines.
         s = s1;
         if(FieldReader.characterClass(ObfuscatedStringConfig.player()) == 1) {
            StringBuffer buffer2 = new StringBuffer(Checks.toText(s1));
            short[] ss2 = getTable();
            int m2 = getMaskValue(Assets.blossomSalt());
            StringBuffer buffer3 = Assets.append(Assets.append(buffer2,
                  buildStringOne(ss2, 0x1ac224 ^ getMaskValue(Bounds.borderSalt()), 0x1aa701 ^ getMaskValue(Strings.keelSalt()), 0x1acec8 ^ m2)), IntCodec.amountText());
            short[] ss3 = getTable();
            int m3 = getMaskValue(Checks.vesselSalt());
            StringBuffer buffer4 = new StringBuffer(Checks.toText(Strings.asString(Strings.appendInt(Assets.append(buffer3,
                  buildStringTwo(ss3, 0x1aba78 ^ getMaskValue(ObfuscatedStringConfig.springSalt()), 0x1aab9b ^ getMaskValue(Checks.violetSalt()), 0xd6e9 ^ m3)),
                  amount * 4))));
            short[] ss4 = getTable();
            int m4 = getMaskValue(IntCodec.copperSalt());
            StringBuffer buffer5 = Assets.append(Assets.append(buffer4,
                  buildStringFive(ss4, 0x1ab32c ^ getMaskValue(IntCodec.coralSalt()), 0x1abdab ^ getMaskValue(Strings.jewelSalt()), 0x1acd6c ^ m4)), Checks.closingText());
            short[] ss5 = getTable();
            int m5 = getMaskValue(Strings.knotSalt());
            s = Strings.asString(Strings.appendInt(Assets.append(buffer5,
                  buildStringSeven(ss5, 0x1ac58a ^ getMaskValue(StringLookup.duneSalt()), 0x1aba23 ^ getMaskValue(IntCodec.cottonSalt()), 0x1acb32 ^ m5)),
                  amount * 4));
         }
         break;
      }
      // Option 1 gives base lines with formatPair(2, amount) and formatPair(10, amount). The added
      // line uses amount * 22 for classes 3 and 1 and amount * 20 for every other class, for
      // example 60 for amount 3.
      case 1: {
         StringBuffer buffer = new StringBuffer(Checks.toText(s));
         short[] ss = getTable();
         int m = getMaskValue(ObfuscatedStringConfig.spruceSalt());
         StringBuffer buffer1 = new StringBuffer(Checks.toText(Strings.asString(Assets.append(Assets.append(Assets.append(buffer,
               buildStringSeven(ss, 0x1abe89 ^ getMaskValue(FieldReader.quartzSalt()), 0x1aab7b ^ getMaskValue(FieldReader.quillSalt()),
               0x1ab1e9 ^ m)), ObfuscatedStringConfig.noteText()), formatPair(2, amount)))));
         short[] ss1 = getTable();
         int m1 = getMaskValue(Checks.wagonSalt());
         String s1 = Strings.asString(Assets.append(Assets.append(Assets.append(buffer1,
               buildStringEight(ss1, 0x1aaecf ^ getMaskValue(FieldReader.rafterSalt()), 0x1ac5a8 ^ getMaskValue(Assets.boulderSalt()), 0x5f ^ m1)),
               Assets.valueText()), formatPair(10, amount)));
         if(FieldReader.characterClass(ObfuscatedStringConfig.player()) == 3) {
            StringBuffer buffer2 = new StringBuffer(Checks.toText(s1));
            short[] ss2 = getTable();
            int m2 = getMaskValue(Bounds.bridgeSalt());
            StringBuffer buffer3 = Assets.append(Assets.append(buffer2,
                  buildStringFive(ss2, 0x1aaf28 ^ getMaskValue(Assets.brambleSalt()), 0x1ab24b ^ getMaskValue(IntCodec.craterSalt()), 0x1ab802 ^ m2)), Assets.valueText());
            short[] ss3 = getTable();
            int m3 = getMaskValue(Assets.breezeSalt());
            s = Strings.asString(Strings.appendInt(Assets.append(buffer3, buildStringSeven(ss3, 0x1aaace ^ getMaskValue(Bounds.canvasSalt()), 0x1ac1a5 ^ getMaskValue(Assets.brookSalt()), 0x1abf7b ^ m3)),
                  amount * 22));
            break;
         }
         if(FieldReader.characterClass(ObfuscatedStringConfig.player()) == 1) {
            StringBuffer buffer2 = new StringBuffer(Checks.toText(s1));
            short[] ss2 = getTable();
            int m2 = getMaskValue(ObfuscatedStringConfig.stampSalt());
            StringBuffer buffer3 = Assets.append(Assets.append(buffer2,
                  buildStringThree(ss2, 0x1abe49 ^ getMaskValue(Assets.bucketSalt()), 0x1aaf60 ^ getMaskValue(ObfuscatedStringConfig.starSalt()), 0x1aa11a ^ m2)),
                  Assets.valueText());
            short[] ss3 = getTable();
            int m3 = getMaskValue(FieldReader.ravenSalt());
            s = Strings.asString(Strings.appendInt(Assets.append(buffer3,
                  buildStringEight(ss3, 0x1abd86 ^ getMaskValue(ObfuscatedStringConfig.stemSalt()),
                  0x1ac605 ^ getMaskValue(StringLookup.eagleSalt()), 0x1ab7f5 ^ m3)), amount * 22));
            break;
         }
         // Reached by every class other than 3 and 1.
         StringBuffer buffer2 = new StringBuffer(Checks.toText(s1));
         short[] ss2 = getTable();
         int m2 = getMaskValue(Assets.cabinSalt());
         StringBuffer buffer3 = Assets.append(Assets.append(buffer2,
               buildStringFive(ss2, 0x1ab616 ^ getMaskValue(Checks.walnutSalt()), 0x1ac5c8 ^ getMaskValue(Assets.cactusSalt()), 0x1acf18 ^ m2)), Assets.valueText());
         short[] ss3 = getTable();
         int m3 = getMaskValue(ObfuscatedStringConfig.stoneSalt());
         s = Strings.asString(Strings.appendInt(Assets.append(buffer3,
               buildStringEight(ss3, 0x1aabac ^ getMaskValue(Assets.candleSalt()), 0x1ac1eb ^ getMaskValue(FieldReader.reedSalt()), 0x1acb68 ^ m3)),
               amount * 20));
         break;
      }
      // Option 2 gives one base line with formatPair(2, amount). Class 0 adds amount * 320. Class
      // 2 adds amount * 310 and a plain amount. Other classes add amount * 300.
      case 2: {
         StringBuffer buffer = new StringBuffer(Checks.toText(s));
         short[] ss = getTable();
         int m = getMaskValue(ObfuscatedStringConfig.stormSalt());
         String s1 = Strings.asString(Assets.append(Assets.append(Assets.append(buffer,
               buildStringSeven(ss, 0x1aabaf ^ getMaskValue(Assets.candleSalt()), 0x1ac146 ^ getMaskValue(StringLookup.elmSalt()), 0x1ac4e3 ^ m)),
               StringLookup.bonusText()), formatPair(2, amount)));
         // Each class branch ends with its own break, so at most one of these blocks runs.
         if(FieldReader.characterClass(ObfuscatedStringConfig.player()) == 0) {
            StringBuffer buffer1 = new StringBuffer(Checks.toText(s1));
            short[] ss1 = getTable();
            int m1 = getMaskValue(Checks.waveSalt());
            StringBuffer buffer2 = Assets.append(Assets.append(buffer1,
                  buildStringThree(ss1, 0x1ac9d3 ^ getMaskValue(Strings.ladderSalt()), 0xdbe3 ^ getMaskValue(FieldReader.ribbonSalt()), 0x1aaffc ^ m1)),
                  Strings.countText());
            short[] ss2 = getTable();
            int m2 = getMaskValue(Checks.wheelSalt());
            s = Strings.asString(Strings.appendInt(Assets.append(buffer2,
                  buildStringFive(ss2, 0x1ac15c ^ getMaskValue(ObfuscatedStringConfig.streamSalt()), 0x1ab6a6 ^ getMaskValue(ObfuscatedStringConfig.summitSalt()),
                  0x1ab897 ^ m2)), amount * 320));
            break;
         }
         if(FieldReader.characterClass(ObfuscatedStringConfig.player()) == 2) {
            StringBuffer buffer1 = new StringBuffer(Checks.toText(s1));
            short[] ss1 = getTable();
            int m1 = getMaskValue(FieldReader.ridgeSalt());
            StringBuffer buffer2 = Assets.append(Assets.append(buffer1,
                  buildStringOne(ss1, 0x1ac992 ^ getMaskValue(IntCodec.creekSalt()), 0x1ac5e2 ^ getMaskValue(Checks.willowSalt()), 0x1aaeaa ^ m1)), Strings.countText());
            short[] ss2 = getTable();
            int m2 = getMaskValue(ObfuscatedStringConfig.swirlSalt());
            StringBuffer buffer3 = new StringBuffer(Checks.toText(Strings.asString(Strings.appendInt(Assets.append(buffer2,
                  buildStringFive(ss2, 0x1ab348 ^ getMaskValue(StringLookup.falconSalt()), 0x1aa7db ^ getMaskValue(Strings.lampSalt()), 0x1ab3e5 ^ m2)),
                  amount * 310))));
            short[] ss3 = getTable();
            int m3 = getMaskValue(Bounds.chainSalt());
            StringBuffer buffer4 = Assets.append(Assets.append(buffer3,
                  buildStringOne(ss3, 0x1ab251 ^ getMaskValue(ObfuscatedStringConfig.tableSalt()),
                  0x1aba9f ^ getMaskValue(StringLookup.fernSalt()), 0x1ab1c0 ^ m3)), IntCodec.limitText());
            short[] ss4 = getTable();
            int m4 = getMaskValue(ObfuscatedStringConfig.tasselSalt());
            s = Strings.asString(Strings.appendInt(Assets.append(buffer4,
                  buildStringSix(ss4, 0x1abe38 ^ getMaskValue(ObfuscatedStringConfig.templeSalt()),
                  0x1aba66 ^ getMaskValue(StringLookup.fjordSalt()), 0x1ab260 ^ m4)), amount * 1));
            break;
         }
         // Fallback for classes other than 0 and 2.
         StringBuffer buffer1 = new StringBuffer(Checks.toText(s1));
         short[] ss1 = getTable();
         int m1 = getMaskValue(IntCodec.cricketSalt());
         StringBuffer buffer2 = Assets.append(Assets.append(buffer1,
               buildStringFour(ss1, 0xdc39 ^ getMaskValue(Bounds.charmSalt()), 0x1aa705 ^ getMaskValue(Checks.waveSalt()), 0x1aa835 ^ m1)), Strings.countText());
         short[] ss2 = getTable();
         int m2 = getMaskValue(FieldReader.riverSalt());
         String s2 = Strings.asString(Strings.appendInt(Assets.append(buffer2,
               buildStringFour(ss2, 0xdc78 ^ getMaskValue(FieldReader.rocketSalt()), 0x1aaea3 ^ getMaskValue(Assets.canyonSalt()), 0x1aad0f ^ m2)),
               amount * 300));
         s = s2;
         if(FieldReader.characterClass(ObfuscatedStringConfig.player()) == 2) {
            StringBuffer buffer3 = new StringBuffer(Checks.toText(s2));
            short[] ss3 = getTable();
            int m3 = getMaskValue(Bounds.circleSalt());
            s = Strings.asString(Assets.append(Assets.append(Assets.append(buffer3,
                  buildStringSix(ss3, 0x1aabfb ^ getMaskValue(FieldReader.riverSalt()), 0x1abdc7 ^ getMaskValue(Bounds.cloudSalt()), 0x1ab975 ^ m3)),
                  ObfuscatedStringConfig.extraText()), formatPair(5, amount)));
         }
         break;
      }
      // Option 3 gives a base line with formatPair(2, amount). Classes 2 and 3 each add amount *
      // 11, two amount * 4 lines and two formatPair(18, amount) lines, using different fragments.
      // Other classes add a single amount * 10 line.
      case 3: {
         StringBuffer buffer = new StringBuffer(Checks.toText(s));
         short[] ss = getTable();
         int m = getMaskValue(Assets.carbonSalt());
         String s1 = Strings.asString(Assets.append(Assets.append(Assets.append(buffer,
               buildStringOne(ss, 0x1ac1bf ^ getMaskValue(Bounds.cornerSalt()), 0x1ab625 ^ getMaskValue(Bounds.crestSalt()), 0x1ac463 ^ m)),
               StringLookup.effectText()), formatPair(2, amount)));
         if(FieldReader.characterClass(ObfuscatedStringConfig.player()) == 2) {
            StringBuffer buffer1 = new StringBuffer(Checks.toText(s1));
            short[] ss1 = getTable();
            int m1 = getMaskValue(FieldReader.rudderSalt());
            StringBuffer buffer2 = Assets.append(Assets.append(buffer1,
                  buildStringFive(ss1, 0x1aa7e4 ^ getMaskValue(Strings.laneSalt()), 0x1ac21e ^ getMaskValue(FieldReader.saddleSalt()), 0x1ab7e0 ^ m1)),
                  IntCodec.limitText());
            short[] ss2 = getTable();
            int m2 = getMaskValue(FieldReader.sailSalt());
            StringBuffer buffer3 = new StringBuffer(Checks.toText(Strings.asString(Strings.appendInt(Assets.append(buffer2,
                  buildStringThree(ss2, 0xdce0 ^ getMaskValue(Checks.windowSalt()), 0x1aa79a ^ getMaskValue(Checks.wingSalt()), 0x1aab91 ^ m2)), amount * 11))));
            short[] ss3 = getTable();
            int m3 = getMaskValue(Strings.ladderSalt());
            StringBuffer buffer4 = Assets.append(Assets.append(buffer3,
                  buildStringOne(ss3, 0x1abe40 ^ getMaskValue(Bounds.crownSalt()), 0x1abe04 ^ getMaskValue(Strings.leverSalt()), 0x1ac00a ^ m3)), IntCodec.amountText());
            short[] ss4 = getTable();
            int m4 = getMaskValue(Assets.castleSalt());
            StringBuffer buffer5 = new StringBuffer(Checks.toText(Strings.asString(Strings.appendInt(Assets.append(buffer4,
                  buildStringOne(ss4, 0x1aa7d9 ^ getMaskValue(Strings.laneSalt()), 0x1aa7fe ^ getMaskValue(FieldReader.sandSalt()), 0x1aa309 ^ m4)),
                  amount * 4))));
            short[] ss5 = getTable();
            int m5 = getMaskValue(FieldReader.scaleSalt());
            StringBuffer buffer6 = Assets.append(Assets.append(buffer5,
                  buildStringFour(ss5, 0x1aab26 ^ getMaskValue(IntCodec.crystalSalt()), 0x1aa77a ^ getMaskValue(FieldReader.shellSalt()), 0x1aa5fd ^ m5)),
                  ObfuscatedStringConfig.rangeText());
            short[] ss6 = getTable();
            int m6 = getMaskValue(Bounds.deltaSalt());
            StringBuffer buffer7 = new StringBuffer(Checks.toText(Strings.asString(Strings.appendInt(Assets.append(buffer6,
                  buildStringTwo(ss6, 0x1aaf83 ^ getMaskValue(ObfuscatedStringConfig.thornSalt()),
                  0x1ab9e5 ^ getMaskValue(StringLookup.forestSalt()), 0x1aa85f ^ m6)), amount * 4))));
            short[] ss7 = getTable();
            int m7 = getMaskValue(Assets.cedarSalt());
            StringBuffer buffer8 = new StringBuffer(Checks.toText(Strings.asString(Assets.append(Assets.append(Assets.append(buffer7,
                  buildStringOne(ss7, 0x1abdc1 ^ getMaskValue(Bounds.dialSalt()), 0x1aaf9b ^ getMaskValue(ObfuscatedStringConfig.threadSalt()), 0x1aaaf3 ^ m7)),
                  IntCodec.amountText()), formatPair(18, amount)))));
            short[] ss8 = getTable();
            int m8 = getMaskValue(Bounds.bridgeSalt());
            s = Strings.asString(Assets.append(Assets.append(Assets.append(buffer8,
                  buildStringFive(ss8, 0xdcfc ^ getMaskValue(Strings.linkSalt()), 0x1aa7f8 ^ getMaskValue(Strings.laneSalt()), 0x1ab71c ^ m8)),
                  ObfuscatedStringConfig.rangeText()), formatPair(18, amount)));
            break;
         }
         if(FieldReader.characterClass(ObfuscatedStringConfig.player()) == 3) {
            StringBuffer buffer1 = new StringBuffer(Checks.toText(s1));
            short[] ss1 = getTable();
            int m1 = getMaskValue(StringLookup.fossilSalt());
            StringBuffer buffer2 = Assets.append(Assets.append(buffer1,
                  buildStringSix(ss1, 0x1ac143 ^ getMaskValue(Bounds.domeSalt()), 0x1aaafe ^ getMaskValue(Strings.lockSalt()), 0x1ab156 ^ m1)), IntCodec.limitText());
            short[] ss2 = getTable();
            int m2 = getMaskValue(Assets.chalkSalt());
            StringBuffer buffer3 = new StringBuffer(Checks.toText(Strings.asString(Strings.appendInt(Assets.append(buffer2,
                  buildStringEight(ss2, 0x1aabc6 ^ getMaskValue(FieldReader.riverSalt()), 0x1ab643 ^ getMaskValue(Checks.winterSalt()), 0xdff6 ^ m2)),
                  amount * 11))));
            short[] ss3 = getTable();
            int m3 = getMaskValue(Checks.wireSalt());
            StringBuffer buffer4 = Assets.append(Assets.append(buffer3,
                  buildStringTwo(ss3, 0x1abda9 ^ getMaskValue(Assets.cherrySalt()), 0x1ac506 ^ getMaskValue(Strings.loopSalt()), 0x1aa350 ^ m3)), IntCodec.amountText());
            short[] ss4 = getTable();
            int m4 = getMaskValue(Checks.yarnSalt());
            StringBuffer buffer5 = new StringBuffer(Checks.toText(Strings.asString(Strings.appendInt(Assets.append(buffer4,
                  buildStringFour(ss4, 0x1aaf14 ^ getMaskValue(Strings.markerSalt()), 0x1ac243 ^ getMaskValue(Assets.chimneySalt()), 0x1aa07c ^ m4)), amount * 4))));
            short[] ss5 = getTable();
            int m5 = getMaskValue(Checks.zenithSalt());
            StringBuffer buffer6 = Assets.append(Assets.append(buffer5,
                  buildStringFour(ss5, 0x1abda3 ^ getMaskValue(ObfuscatedStringConfig.thunderSalt()), 0x1ab263 ^ getMaskValue(Bounds.echoSalt()), 0x1abb0f ^ m5)),
                  ObfuscatedStringConfig.boostText());
            short[] ss6 = getTable();
            int m6 = getMaskValue(Assets.cinderSalt());
            StringBuffer buffer7 = new StringBuffer(Checks.toText(Strings.asString(Strings.appendInt(Assets.append(buffer6,
                  buildStringEight(ss6, 0x1ac903 ^ getMaskValue(Bounds.edgeSalt()), 0x1aa75c ^ getMaskValue(Checks.valleySalt()), 0xdd7c ^ m6)), amount * 4))));
            short[] ss7 = getTable();
            int m7 = getMaskValue(Strings.meadowSalt());
            StringBuffer buffer8 = new StringBuffer(Checks.toText(Strings.asString(Assets.append(Assets.append(Assets.append(buffer7,
                  buildStringSix(ss7, 0xdc55 ^ getMaskValue(Strings.mirrorSalt()), 0x1ac98b ^ getMaskValue(Bounds.emberSalt()), 0x1ab94f ^ m7)), IntCodec.amountText()), formatPair(18, amount)))));
            short[] ss8 = getTable();
            int m8 = getMaskValue(Assets.clamSalt());
            s = Strings.asString(Assets.append(Assets.append(Assets.append(buffer8,
                  buildStringFour(ss8, 0x1ac1e9 ^ getMaskValue(ObfuscatedStringConfig.tideSalt()), 0x1aba08 ^ getMaskValue(IntCodec.cypressSalt()), 0x1aa6c2 ^ m8)),
                  ObfuscatedStringConfig.boostText()), formatPair(18, amount)));
            break;
         }
         // Fallback for classes other than 2 and 3.
         StringBuffer buffer1 = new StringBuffer(Checks.toText(s1));
         short[] ss1 = getTable();
         int m1 = getMaskValue(StringLookup.garnetSalt());
         StringBuffer buffer2 = Assets.append(Assets.append(buffer1,
               buildStringThree(ss1, 0x1ac54a ^ getMaskValue(IntCodec.daisySalt()), 0x1abe05 ^ getMaskValue(FieldReader.shieldSalt()), 0x1aa41c ^ m1)),
               IntCodec.limitText());
         short[] ss2 = getTable();
         int m2 = getMaskValue(Assets.cliffSalt());
         s = Strings.asString(Strings.appendInt(Assets.append(buffer2,
               buildStringThree(ss2, 0x1ac902 ^ getMaskValue(IntCodec.desertSalt()), 0x1ab2e3 ^ getMaskValue(FieldReader.signalSalt()), 0x1aba4d ^ m2)),
               amount * 10));
         break;
      }
      default:
         break;
      }

      return s;
   }

   // Formats base * factor as a value in hundredths, leaving out trailing zero decimals.
   private static String formatNumber(int base, int factor) {
      // The product is treated as hundredths. The branch taken depends on how many trailing
      // decimal digits are zero.
      int value = base * factor;
      String s;
      // Whole number: base 20 and factor 5 give 100, so only 100 / 100 = 1 is appended between two
      // fragments.
      if(value % 100 == 0) {
         short[] ss = getTable();
         int m = getMaskValue(FieldReader.silkSalt());
         StringBuffer buffer = Strings.appendInt(new StringBuffer(buildStringSix(ss, 0x1abdcb ^ getMaskValue(ObfuscatedStringConfig.timberSalt()),
               0x1ac9c1 ^ getMaskValue(Strings.ladderSalt()), 0x1ace5f ^ m)), value / 100);
         short[] ss1 = getTable();
         int m1 = getMaskValue(IntCodec.dolphinSalt());
         s = Strings.asString(Assets.append(buffer, buildStringOne(ss1, 0x1ab637 ^ getMaskValue(Bounds.fieldSalt()), 0xdcdf ^ getMaskValue(IntCodec.dragonSalt()), 0x1aa40d ^ m1)));
      } else if(value % 10 == 0) {
         // One decimal digit: base 2 and factor 5 give 10, so the whole part 0 is appended, then a
         // fragment, then the tenths digit 10 % 100 / 10 = 1.
         short[] ss = getTable();
         int m = getMaskValue(Bounds.dialSalt());
         StringBuffer buffer = Strings.appendInt(new StringBuffer(buildStringFour(ss, 0x1ab6b5 ^ getMaskValue(StringLookup.geyserSalt()),
               0x1ab2e2 ^ getMaskValue(Strings.needleSalt()), 0x1ab6fd ^ m)), value / 100);
         short[] ss1 = getTable();
         int m1 = getMaskValue(FieldReader.quillSalt());
         StringBuffer buffer1 = Strings.appendInt(Assets.append(buffer,
               buildStringFour(ss1, 0xdcb0 ^ getMaskValue(Strings.notchSalt()), 0x1ab2c6 ^ getMaskValue(StringLookup.glacierSalt()), 0x1aa36e ^ m1)),
               value % 100 / 10);
         short[] ss2 = getTable();
         int m2 = getMaskValue(FieldReader.slateSalt());
         s = Strings.asString(Assets.append(buffer1, buildStringSeven(ss2, 0x1aa82b ^ getMaskValue(Assets.clockSalt()), 0x1ab6a0 ^ getMaskValue(Checks.axleSalt()), 0x1aa206 ^ m2)));
      } else {
         // Two decimal digits: base 2 and factor 3 give 6, so the parts appended are 0, then a
         // fragment, then 0 and 6.
         short[] ss = getTable();
         int m = getMaskValue(ObfuscatedStringConfig.torchSalt());
         StringBuffer buffer = Strings.appendInt(new StringBuffer(buildStringSix(ss, 0x1abe49 ^ getMaskValue(IntCodec.driftSalt()), 0x1aa71e ^ getMaskValue(Checks.bambooSalt()), 0x1aa346 ^ m)),
               value / 100);
         short[] ss1 = getTable();
         int m1 = getMaskValue(FieldReader.sandSalt());
         StringBuffer buffer1 = Strings.appendInt(Strings.appendInt(Assets.append(buffer,
               buildStringFive(ss1, 0x1ac597 ^ getMaskValue(Strings.orbitSalt()), 0x1abaa3 ^ getMaskValue(StringLookup.graniteSalt()), 0x1aadc5 ^ m1)),
               value % 100 / 10), value % 10);
         short[] ss2 = getTable();
         int m2 = getMaskValue(Strings.paddleSalt());
         s = Strings.asString(Assets.append(buffer1,
               buildStringSeven(ss2, 0x1abe3c ^ getMaskValue(Assets.cloverSalt()), 0x1ac16d ^ getMaskValue(ObfuscatedStringConfig.towerSalt()), 0x1ac4b3 ^ m2)));
      }

      return s;
   }

   /**
    * Returns the touch panel while Assets.checkState() is at least 0, otherwise null.
    */
   public static Panel getDisplay(Object o) {
      return Assets.checkState() >= 0?((ScrollingMenu)o).display:null;
   }

   /**
    * Shared table accessor. It returns null while StringLookup.loadState() is not positive, and
    * the decode helpers then receive null.
    */
   public static short[] getTable() {
      return StringLookup.loadState() > 0?ScrollingMenu.stringTable:null;
   }

   /**
    * Returns cursorY while Timer.phase() is at most 0. getXOffset below uses phase below 0, so at
    * phase 0 the x origin is 0 and the y origin is not.
    */
   public static int getYOffset(Object o) {
      return Timer.phase() <= 0?((GameScreen2)o).cursorY:0;
   }

   /**
    * Decodes count entries of the table starting at offset with key, through IntCodec, while
    * IntCodec.codecState() is at least 0; otherwise returns null.
    */
   public static String buildStringOne(Object data, int offset, int count, int key) {
      return IntCodec.codecState() >= 0?IntCodec.decode((short[])data, offset, count, key):null;
   }

   /**
    * Same contract as the other buildString helpers, decoding through StringLookup while
    * Strings.textState() is at most 0.
    */
   public static String buildStringTwo(Object data, int offset, int count, int key) {
      return Strings.textState() <= 0?StringLookup.decode((short[])data, offset, count, key):null;
   }

   public static Button getFirstCell(Object o) {
      return ObfuscatedStringConfig.configState() > 0?((ScrollingMenu)o).firstCell:null;
   }

   /**
    * Returns the id 1 button, which onClick case 3 hands to the confirmation dialog.
    */
   public static Button getSecondCell(Object o) {
      return ObfuscatedStringConfig.configState() > 0?((ScrollingMenu)o).secondCell:null;
   }

   /**
    * Returns the id 2 button, which the single-unit dialog uses, while Checks.checkLevel() is at
    * most 0.
    */
   public static Button getThirdCell(Object o) {
      return Checks.checkLevel() <= 0?((ScrollingMenu)o).thirdCell:null;
   }

   /**
    * Decodes through FieldReader, but only while codecState is strictly positive, unlike
    * buildStringOne, which also accepts 0.
    */
   public static String buildStringThree(Object data, int offset, int count, int key) {
      return IntCodec.codecState() > 0?FieldReader.decode((short[])data, offset, count, key):null;
   }

   /**
    * Returns scrollOffset while loadState is positive, otherwise 0, so keyboard scrolling restarts
    * from 0 in that state.
    */
   public static int getScrollOffset(Object o) {
      return StringLookup.loadState() > 0?((ScrollingMenu)o).scrollOffset:0;
   }

   /**
    * Decodes through Assets while codecState is at least 0.
    */
   public static String buildStringFour(Object data, int offset, int count, int key) {
      return IntCodec.codecState() >= 0?Assets.decode((short[])data, offset, count, key):null;
   }

   /**
    * Returns baseX while Assets.checkState() is at least 0, otherwise 0.
    */
   public static int getBaseX(Object o) {
      return Assets.checkState() >= 0?((ScrollingMenu)o).baseX:0;
   }

   /**
    * Returns topMargin2 only while Checks.checkLevel() is negative; otherwise rows get no extra
    * shift.
    */
   public static int getTopMargin(Object o) {
      return Checks.checkLevel() < 0?((ScrollingMenu)o).topMargin2:0;
   }

   /**
    * Returns pendingTicks while loadState is at least 0, otherwise 0.
    */
   public static int getPendingTicks(Object o) {
      return StringLookup.loadState() >= 0?((ScrollingMenu)o).pendingTicks:0;
   }

   /**
    * Returns cursorIndex only while Assets.checkState() is positive; otherwise 0, which buildText
    * and onClick treat as option 0.
    */
   public static int getCursorIndex(Object o) {
      return Assets.checkState() > 0?((ScrollingMenu)o).cursorIndex:0;
   }

   /**
    * Decodes through Bounds while codecState is at least 0.
    */
   public static String buildStringFive(Object data, int offset, int count, int key) {
      return IntCodec.codecState() >= 0?Bounds.decode((short[])data, offset, count, key):null;
   }

   /**
    * Returns the summary text while Strings.textState() is at most 0, otherwise null.
    */
   public static String getTitle(Object o) {
      return Strings.textState() <= 0?((ScrollingMenu)o).title7:null;
   }

   /**
    * Returns the id 3 button, which the amount input is given, while textState is at most 0.
    */
   public static Button getFourthCell(Object o) {
      return Strings.textState() <= 0?((ScrollingMenu)o).fourthCell:null;
   }

   public static int getMaskValue(Object o) {
      return Bounds.boundsState() <= 0?ObfuscatedStringConfig.keyHash(o):0;
   }

   /**
    * Returns rowHeight7 while configState is positive, otherwise 0; the constructor computes
    * padding through this getter.
    */
   public static int getRowHeight(Object o) {
      return ObfuscatedStringConfig.configState() > 0?((ScrollingMenu)o).rowHeight7:0;
   }

   /**
    * Returns padding while codecState is at least 0, otherwise 0.
    */
   public static int getPadding(Object o) {
      return IntCodec.codecState() >= 0?((ScrollingMenu)o).padding:0;
   }

   public static String buildStringSix(Object data, int offset, int count, int key) {
      return Assets.checkState() >= 0?ObfuscatedStringConfig.decode((short[])data, offset, count, key):null;
   }

   /**
    * Decodes through Strings only while loadState is positive.
    */
   public static String buildStringSeven(Object data, int offset, int count, int key) {
      return StringLookup.loadState() > 0?Strings.decode((short[])data, offset, count, key):null;
   }

   /**
    * Formats base * factor as hundredths through formatNumber while checkState is positive,
    * otherwise returns null.
    */
   public static String formatPair(int base, int factor) {
      return Assets.checkState() > 0?formatNumber(base, factor):null;
   }

   /**
    * Returns the amount input while codecState is positive, otherwise null.
    */
   public static ChoiceBox getMenu(Object o) {
      return IntCodec.codecState() > 0?((ScrollingMenu)o).menu:null;
   }

   /**
    * Decodes through Checks while loadState is at least 0.
    */
   public static String buildStringEight(Object data, int offset, int count, int key) {
      return StringLookup.loadState() >= 0?Checks.decode((short[])data, offset, count, key):null;
   }

   /**
    * Returns the back button stored in focusItem while checkState is positive.
    */
   public static Button getHeaderCell(Object o) {
      return Assets.checkState() > 0?((GameScreen2)o).focusItem:null;
   }

   /**
    * Builds the description of the selected option for the given amount while loadState is
    * positive; onClick appends it to both confirmation dialogs.
    */
   public static String buildLabel(Object o, int amount) {
      return StringLookup.loadState() > 0?((ScrollingMenu)o).buildText(amount):null;
   }

   /**
    * Returns cursorX only while Timer.phase() is negative, otherwise 0.
    */
   public static int getXOffset(Object o) {
      return Timer.phase() < 0?((GameScreen2)o).cursorX:0;
   }

   /**
    * Returns scrollRange while boundsState is at most 0, otherwise 0, which also hides the
    * stat-list cursor position in handleSelection.
    */
   public static int getScrollRange(Object o) {
      return Bounds.boundsState() <= 0?((ScrollingMenu)o).scrollRange:0;
   }

   @Override
   public final void onResize() {
      // Recomputes the stat list area and soft buttons after a size change; summary mode also
      // rebuilds title7 from the stats.
      int index = 0;
      int top = getYOffset(this);
      int lineHeight = ObfuscatedStringConfig.lineHeight();
      int rowHeight = getRowHeight(this);
      int count = FieldReader.optionNames().length;
      // Space left under the title line and the option rows. For example, with a view height of
      // 200, a line height of 12, a row height of 20 and 4 options: 200 - (14 + 80) = 106.
      int listHeight = Bounds.viewHeight() - (ObfuscatedStringConfig.lineHeight() + 2 + getRowHeight(this) * FieldReader.optionNames().length);
      // Overflow of the stat lines beyond that space plus 5. With 10 stats in the example above:
      // 120 - 106 + 5 = 19.
      this.scrollRange = Checks.statList(ObfuscatedStringConfig.player()).length * ObfuscatedStringConfig.lineHeight() - listHeight + 5;
      // The panel starts just below the last option row and is as tall as the space computed
      // above.
      this.display = new Panel(getXOffset(this), top + 4 + lineHeight + rowHeight * count + 2, IntCodec.panelWidth(), listHeight, 0, 0, getScrollRange(this));
      // When a side panel exists, the panel's fields are refilled from the side panel's x, y,
      // width and height, and its maxScroll is computed from the frame height instead.
      if(Checks.sidePanelWidth() > 0) {
         getDisplay(this).scrollRange = Bounds.sidePanelX();
         getDisplay(this).scrollOffset = ObfuscatedStringConfig.sidePanelY() + FieldReader.margin();
         getDisplay(this).padding = Checks.sidePanelWidth();
         getDisplay(this).baseX = Bounds.viewHeight() - FieldReader.margin();
         getDisplay(this).maxScroll = Checks.statList(ObfuscatedStringConfig.player()).length * ObfuscatedStringConfig.lineHeight() - Assets.frameHeight(this)
               + FieldReader.margin() + 10;
      }

      // A stat list that fits gives a negative value here. Clamping to 0 keeps cursor index 4
      // unreachable in handleSelection.
      if(getScrollRange(this) < 0) {
         this.scrollRange = 0;
      }

      // Resets the shared scroller to position 0, with its limit taken from the panel.
      FieldReader.setupScroller(ObfuscatedStringConfig.scroller(), 0, FieldReader.scrollLimit(getDisplay(this)), 0, 0);
      // Without a touch screen, the soft keys take the back button, plus the confirm button only
      // when at least one unit is available.
      if(!Bounds.isTouchScreen()) {
         this.leftPanel = getHeaderCell(this);
         if(Assets.availableCount() > 0) {
            this.rightPanel = getFirstCell(this);
         }
      }

      // Clears any leftover pointer highlight countdown before the base class resize runs.
      this.pendingTicks = 0;
      super.onResize();
      // Summary mode appends one line per stat to title7 in stat order. It skips the same stat
      // types 23 to 26 that render skips.
      if(ObfuscatedStringConfig.isSummaryMode()) {
         for(; index < Checks.statList(ObfuscatedStringConfig.player()).length; index++) {
            Glyph stat = Checks.statList(ObfuscatedStringConfig.player())[index];
            if(FieldReader.typeOf(stat) < 23 || FieldReader.typeOf(stat) > 26) {
               StringBuffer buffer = Assets.append(new StringBuffer(Checks.toText(getTitle(this))), Strings.statNames()[FieldReader.typeOf(stat)]);
               short[] ss = getTable();
               int m = getMaskValue(FieldReader.prismSalt());
               StringBuffer buffer1 = Assets.append(Assets.append(buffer,
                     buildStringFour(ss, 0x1abe50 ^ getMaskValue(Assets.cobaltSalt()), 0x1ab340 ^ getMaskValue(Bounds.flagSalt()), 0x1aca47 ^ m)),
                     Bounds.formatValue(Assets.statFormats()[FieldReader.typeOf(stat)], Bounds.amountOf(stat)));
               short[] ss1 = getTable();
               int m1 = getMaskValue(Checks.vaultSalt());
               this.title7 = Strings.asString(Assets.append(buffer1, buildStringSix(ss1, 0x1ac552 ^ getMaskValue(Checks.barrelSalt()), 0x1abe41 ^ getMaskValue(Strings.pebbleSalt()), 0x1ab2ba ^ m1)));
            }
         }
         return;
      }
   }

   @Override
   public final void render(Graphics2 g) {
      // Content starts 4 pixels inside the screen origin. The title line shows
      // Assets.availableCount() after the title text.
      int top = getYOffset(this) + 4;
      int left = getXOffset(this) + 4;
      Strings.drawText(Checks.titleFont(), g, Strings.asString(Strings.appendInt(new StringBuffer(Checks.toText(Assets.titleText())), Assets.availableCount())), left, top, 0, false);
      // Option rows start one line height plus 2 pixels below the title.
      int listTop = top + (ObfuscatedStringConfig.lineHeight() + 2);
      int row = 0;
      while(true) {
         // After the last option row, the loop draws the highlight and the stat list and then
         // returns from render.
         if(row >= FieldReader.optionNames().length) {
            ObfuscatedStringConfig.setColor(g, StringLookup.palette()[3]);
            // Highlight is drawn only off the stat list, in input mode 1, and on touch screens
            // only while pendingTicks is positive. Its rectangle repeats the row frame formula;
            // padding is always even (0, 2 or -2), so padding - padding / 2 equals padding / 2 and
            // the two match.
            if(getCursorIndex(this) != 4 && (getPendingTicks(this) > 0 || !Bounds.isTouchScreen()) && Bounds.inputMode() == 1) {
               ObfuscatedStringConfig.drawHighlight(g, getXOffset(this) + getBaseX(this) - getBaseX(this) / 4 + getTopMargin(this) + 2 - getPadding(this) / 2,
                     getRowHeight(this) * getCursorIndex(this) + listTop + getPadding(this) / 2 - 1, getPadding(this) + 24, getPadding(this) + 13);
            }

            // By default the stat list starts right under the last option row.
            int statsTop = getRowHeight(this) * FieldReader.optionNames().length + listTop;
            if(Checks.sidePanelWidth() > 0) {
               Strings.drawText(ObfuscatedStringConfig.defaultFont(), g, Strings.noticeText(), Bounds.sidePanelX() + Checks.sidePanelWidth() / 2,
                     ObfuscatedStringConfig.sidePanelY() + FieldReader.margin() / 4, 2, false);
            }

            int statsLeft;
            // With a side panel, stats are clipped and translated into that panel, scrolled by the
            // scroller position, and drawn from a local origin of (4, 4).
            if(Checks.sidePanelWidth() > 0) {
               IntCodec.saveClip(g);
               ObfuscatedStringConfig.clipRect(g, Bounds.sidePanelX(), ObfuscatedStringConfig.sidePanelY() + FieldReader.margin() + 4,
                     Checks.sidePanelWidth(), Assets.frameHeight(this) - FieldReader.margin() - 6);
               FieldReader.translate(g, Bounds.sidePanelX(), ObfuscatedStringConfig.sidePanelY() + FieldReader.margin());
               FieldReader.translate(g, 0, -Checks.scrollPosition(ObfuscatedStringConfig.scroller()));
               statsLeft = 4;
               statsTop = 4;
            } else {
               // The two arrow images from image 7 appear only while the stat list has focus. The
               // up arrow shows above a scroll position of 0, the down arrow below the scroller's
               // maximum, and both bob by frameCount % 3.
               if(!ObfuscatedStringConfig.isSummaryMode() && getCursorIndex(this) == 4) {
                  if(Checks.scrollPosition(ObfuscatedStringConfig.scroller()) > 0) {
                     StringLookup.drawRegion(g, IntCodec.images()[7], 0, 0, 13, 8, 0, getXOffset(this) + IntCodec.panelWidth() - 16,
                           statsTop - 2 + Bounds.frameCount() % 3, 0);
                  }

                  if(Checks.scrollPosition(ObfuscatedStringConfig.scroller()) < StringLookup.maxScroll(ObfuscatedStringConfig.scroller())) {
                     StringLookup.drawRegion(g, IntCodec.images()[7], 0, 8, 13, 8, 0, getXOffset(this) + IntCodec.panelWidth() - 16,
                           getYOffset(this) + Bounds.viewHeight() - 10 - Bounds.frameCount() % 3, 0);
                  }
               }

               // Clips to the area below the rows and shifts up by the scroll position so stat
               // lines scroll under the option list.
               if(!ObfuscatedStringConfig.isSummaryMode()) {
                  ObfuscatedStringConfig.clipRect(g, getXOffset(this), statsTop - 5, IntCodec.panelWidth(), getYOffset(this) + Bounds.viewHeight() - statsTop + 3);
                  FieldReader.translate(g, 0, -Checks.scrollPosition(ObfuscatedStringConfig.scroller()));
               }

               statsLeft = left;
            }

            // Summary mode skips the stat lines and draws the notice text centered instead.
            if(!ObfuscatedStringConfig.isSummaryMode()) {
               int statIndex = 0;
               int lineY = statsTop;
               while(statIndex < Checks.statList(ObfuscatedStringConfig.player()).length) {
                  Glyph stat = Checks.statList(ObfuscatedStringConfig.player())[statIndex];
                  int nextY;
                  entry: {
                     // Types 23 to 26 are skipped without advancing lineY, so they leave no blank
                     // line.
                     if(FieldReader.typeOf(stat) >= 23) {
                        nextY = lineY;
                        if(FieldReader.typeOf(stat) <= 26) {
                           break entry;
                        }
                     }

                     // Each line is the stat name, a fragment, and the stat amount formatted with
                     // that stat type's format, in the font for that type's color.
                     Font font = Bounds.fontFor(Strings.statColors()[FieldReader.typeOf(stat)]);
                     StringBuffer buffer = new StringBuffer(Checks.toText(Strings.statNames()[FieldReader.typeOf(stat)]));
                     short[] ss = getTable();
                     int m = getMaskValue(Checks.acornSalt());
                     String text = Strings.asString(Assets.append(Assets.append(buffer,
                           buildStringOne(ss, 0x1abe14 ^ getMaskValue(Bounds.flameSalt()), 0x1ac5a8 ^ getMaskValue(Checks.amberSalt()), 0x1ab088 ^ m)),
                           Bounds.formatValue(Assets.statFormats()[FieldReader.typeOf(stat)], Bounds.amountOf(stat))));
                     Strings.drawText(font, g, text, statsLeft, lineY, 0, true);
                     // Sum of this stat's bonuses over all equipped items.
                     int bonus = 0;
                     if(Checks.equipment(ObfuscatedStringConfig.player()) != null) {
                        bonus = 0;
                        int itemIndex = 0;
                        while(itemIndex < FieldReader.sizeOf(Checks.equipment(ObfuscatedStringConfig.player()))) {
                           Item item = (Item)StringLookup.elementAt(Checks.equipment(ObfuscatedStringConfig.player()), itemIndex);
                           // itemBonus keeps the running total, so an item without a bonus list
                           // leaves it unchanged.
                           int itemBonus = bonus;
                           if(Checks.bonuses(item) != null) {
                              int bonusIndex = 0;
                              while(true) {
                                 if(bonusIndex >= Checks.bonuses(item).length) {
                                    itemBonus = bonus;
                                    break;
                                 }

                                 // Adds only bonus entries whose type equals this stat's type. Two
                                 // items giving +3 and -1 to the stat total 2.
                                 int sum = bonus;
                                 if(FieldReader.typeOf(stat) == FieldReader.typeOf(Checks.bonuses(item)[bonusIndex])) {
                                    sum = bonus + Bounds.amountOf(Checks.bonuses(item)[bonusIndex]);
                                 }

                                 bonusIndex++;
                                 bonus = sum;
                              }
                           }

                           itemIndex++;
                           bonus = itemBonus;
                        }
                     }

                     // A positive total uses the positive font and one fragment; a negative total
                     // uses the negative font and another fragment. The line is drawn right after
                     // the measured width of the stat text.
                     if(bonus != 0) {
                        Font bonusFont = FieldReader.positiveFont();
                        String bonusLine;
                        if(bonus > 0) {
                           short[] ss1 = getTable();
                           int m1 = getMaskValue(ObfuscatedStringConfig.trailSalt());
                           bonusLine = Strings.asString(Assets.append(new StringBuffer(buildStringEight(ss1, 0x1ac5b4 ^ getMaskValue(Bounds.frameSalt()), 0x1ac1ab ^ getMaskValue(Bounds.gateSalt()),
                                 0x1aa326 ^ m1)), Bounds.formatValue(Assets.statFormats()[FieldReader.typeOf(stat)], bonus)));
                        } else {
                           short[] ss1 = getTable();
                           int m1 = getMaskValue(Checks.arrowSalt());
                           bonusLine = Strings.asString(Assets.append(new StringBuffer(buildStringFive(ss1, 0x1ab69d ^ getMaskValue(Checks.ashSalt()), 0x1ab723 ^ getMaskValue(Bounds.glowSalt()),
                                 0x1aceb5 ^ m1)), Bounds.formatValue(Assets.statFormats()[FieldReader.typeOf(stat)], bonus)));
                           bonusFont = StringLookup.negativeFont();
                        }

                        int width = Checks.textWidth(Checks.titleFont(), text);
                        short[] ss1 = getTable();
                        int m1 = getMaskValue(Bounds.grainSalt());
                        Strings.drawText(bonusFont, g,
                              Strings.asString(Assets.append(new StringBuffer(buildStringTwo(ss1, 0x1ac241 ^ getMaskValue(ObfuscatedStringConfig.tulipSalt()),
                              0xdc60 ^ getMaskValue(Bounds.gridSalt()), 0x1acf34 ^ m1)), bonusLine)), statsLeft + width, lineY, 0, true);
                     }

                     // Only drawn stat lines move the next line down by one line height.
                     nextY = lineY + ObfuscatedStringConfig.lineHeight();
                  }

                  statIndex++;
                  lineY = nextY;
               }

               return;
            }

            Strings.drawText(ObfuscatedStringConfig.defaultFont(), g, Strings.noticeText(), statsLeft + IntCodec.panelWidth() / 2, statsTop - ObfuscatedStringConfig.lineHeight() / 2, 2,
                  true);
            return;
         }

         // Row x is the panel origin plus three quarters of baseX plus the margin shift. The label
         // is drawn to its left, the number centered at x + 14 and the extra count at x + 26 +
         // padding.
         int x = getXOffset(this) + getBaseX(this) - getBaseX(this) / 4 + getTopMargin(this);
         // Each row is rowHeight lower than the previous one. Padding shifts both the frame and
         // the text.
         int y = getRowHeight(this) * row + listTop + getPadding(this);
         // Draws either a plain frame or a region of image 12 of the same size, padding + 24 by
         // padding + 13.
         if(IntCodec.drawSimpleFrames()) {
            FieldReader.drawFrame(g, x + 2 - getPadding(this) / 2, y - 1 - getPadding(this) / 2, getPadding(this) + 24, getPadding(this) + 13, 4);
         } else {
            StringLookup.drawRegion(g, IntCodec.images()[12], 0, 0, getPadding(this) + 24, getPadding(this) + 13, 0, x + 2 - getPadding(this) / 2,
                  y - 1 - getPadding(this) / 2, 0);
         }

         Font font = ObfuscatedStringConfig.defaultFont();
         StringBuffer buffer = new StringBuffer(Checks.toText(FieldReader.optionNames()[row]));
         short[] ss = getTable();
         int m = getMaskValue(Bounds.harborSalt());
         String label = Strings.asString(Assets.append(buffer,
               buildStringTwo(ss, 0x1ac5de ^ getMaskValue(FieldReader.socketSalt()), 0x1aa73f ^ getMaskValue(Bounds.helmSalt()), 0x1aab9d ^ m)));
         int halfPadding = getPadding(this) / 2;
         int margin = getTopMargin(this);
         int halfBase = getBaseX(this) / 2;
         int shift;
         // Summary mode moves the label 4 pixels further left.
         if(ObfuscatedStringConfig.isSummaryMode()) {
            shift = 4;
         } else {
            shift = 0;
         }

         Strings.drawText(font, g, label, x - halfPadding - margin - halfBase - shift, y, 0, true);
         // optionValues[0] holds the number shown in each row and optionValues[1] the extra count,
         // which is drawn only when positive.
         Strings.drawText(ObfuscatedStringConfig.defaultFont(), g, Strings.asString(new StringBuffer(Bounds.numberText(ObfuscatedStringConfig.optionValues()[0][row]))), x + 14,
               y, 2, true);
         if(ObfuscatedStringConfig.optionValues()[1][row] > 0) {
            Font extraFont = Bounds.highlightFont();
            short[] ss1 = getTable();
            int m1 = getMaskValue(Checks.wheelSalt());
            Strings.drawText(extraFont, g,
                  Strings.asString(Strings.appendInt(new StringBuffer(buildStringFour(ss1, 0x1ac21e ^ getMaskValue(Checks.atlasSalt()), 0x1ab2a9 ^ getMaskValue(Checks.auroraSalt()), 0x1ab28d ^ m1)),
                  ObfuscatedStringConfig.optionValues()[1][row])), x + 26 + getPadding(this), y, 0, false);
         }

         row++;
      }
   }

   @Override
   public final void handleInput() {
      // Each time input handling starts, the input state is cleared and the cursor returns to the
      // first option before the base class runs.
      GameScreen2.inputState = (byte)0;
      this.cursorIndex = 0;
      super.handleInput();
   }

   @Override
   public final void onClick(int idx, int name) {
      // Stays 0 when parsing in case 3 fails, and then case 3 returns without doing anything.
      short amount = 0;
      switch(idx) {
      // Back button: closes the screen.
      case -1:
         Strings.closeScreen(this);
         break;
      case 0:
         // With exactly one unit available, the input step is skipped: the dialog describes one
         // unit and its button (id 2) sends a purchase of 1.
         if(Assets.availableCount() == 1) {
            ObfuscatedStringConfig.showDialog(Strings.asString(Assets.append(Assets.append(Assets.append(new StringBuffer(Checks.toText(Checks.confirmPrefix())),
                  FieldReader.optionNames()[getCursorIndex(this)]), Assets.questionSuffix()), buildLabel(this, 1))), getThirdCell(this));
            break;
         }

         // With several units, an input is opened whose prompt includes the option name and the
         // available count; its button (id 3) leads to case 3. With none, nothing opens.
         if(Assets.availableCount() > 0) {
            this.menu = new ChoiceBox();
            ChoiceBox choiceBox = getMenu(this);
            StringBuffer buffer = Assets.append(new StringBuffer(Checks.toText(ObfuscatedStringConfig.amountPrompt())),
                  FieldReader.optionNames()[getCursorIndex(this)]);
            short[] ss = getTable();
            int m = getMaskValue(Strings.pillarSalt());
            StringBuffer buffer1 = Strings.appendInt(Assets.append(Assets.append(buffer,
                  buildStringFive(ss, 0x1ac9a5 ^ getMaskValue(Assets.cabinSalt()), 0x1aaac5 ^ getMaskValue(Bounds.hingeSalt()), 0x1aa540 ^ m)), Bounds.maxLabel()), Assets.availableCount());
            short[] ss1 = getTable();
            int m1 = getMaskValue(IntCodec.daisySalt());
            IntCodec.openInput(choiceBox, Strings.asString(Assets.append(buffer1, buildStringThree(ss1, 0x1ac9e6 ^ getMaskValue(Checks.basinSalt()), 0x1abda8 ^ getMaskValue(Strings.jewelSalt()), 0x1acfbd ^ m1))),
                  getFourthCell(this), true, Bounds.numericMode());
            // Registers the new input as the active one in GameSettings.
            GameSettings.activeInput = getMenu(this);
         }
         break;
      // Sent by the dialog of case 3; it parses the input text again, so the menu must still hold
      // the amount confirmed there.
      case 1: {
         short count;
         try {
            count = IntCodec.parseShort(Strings.trimmed(Strings.inputText(getMenu(this))));
         } catch (Exception e) {
            count = 0;
         }

         // Amounts below 1, including unparsable text, return without calling the base class.
         // Amounts above the available count show a message containing the limit.
         if(count >= 1) {
            if(count > Assets.availableCount()) {
               Strings.showMessage(Strings.asString(Strings.appendInt(new StringBuffer(Checks.toText(ObfuscatedStringConfig.tooManyText())), Assets.availableCount())));
               break;
            }

            // Requests count units of the selected option, then refreshes state. On quest step (7,
            // 6) of the active screen, its timer is incremented and the screen advances.
            Bounds.sendPurchase(Bounds.connection(), (byte)0, (byte)getCursorIndex(this), count);
            StringLookup.refreshState();
            if(Bounds.isQuestStep(Bounds.activeScreen(), 7, 6)) {
               MenuScreen screen = Bounds.activeScreen();
               screen.timer = ObfuscatedStringConfig.timerOf(screen) + 1;
               StringLookup.advanceScreen(Bounds.activeScreen());
            }
            break;
         }

         return;
      }
      case 2:
         // Single-unit path from the dialog opened in case 0. Here the quest timer is incremented
         // before the refresh, and the screen is not advanced.
         Bounds.sendPurchase(Bounds.connection(), (byte)0, (byte)getCursorIndex(this), (short)1);
         if(Bounds.isQuestStep(Bounds.activeScreen(), 7, 6)) {
            MenuScreen screen = Bounds.activeScreen();
            screen.timer = ObfuscatedStringConfig.timerOf(screen) + 1;
         }

         StringLookup.refreshState();
         break;
      case 3:
         try {
            // Parse errors are ignored and leave amount at 0.
            amount = IntCodec.parseShort(Strings.trimmed(Strings.inputText(getMenu(this))));
         } catch (Exception e) {
         }

         // Same range check as case 1: 1 up to the available count.
         if(amount >= 1) {
            if(amount > Assets.availableCount()) {
               Strings.showMessage(Strings.asString(Strings.appendInt(new StringBuffer(Checks.toText(ObfuscatedStringConfig.tooManyText())), Assets.availableCount())));
               break;
            }

            // Asks for confirmation with the amount, the option name and buildLabel for that
            // amount; the dialog's button (id 1) performs the purchase.
            ObfuscatedStringConfig.showDialog(Strings.asString(Assets.append(Assets.append(Assets.append(Assets.append(new StringBuffer(Bounds.numberText(amount)), Bounds.timesText()),
                  FieldReader.optionNames()[getCursorIndex(this)]), Assets.questionSuffix()), buildLabel(this, amount))), getSecondCell(this));
            break;
         }

         return;
      default:
         break;
      }

      // Reached after every case except the early returns in cases 1 and 3.
      super.onClick(idx, name);
   }

   @Override
   public final void onUpdate() {
      // Touch input moves the panel and copies its scroll into the shared scroller; keys move the
      // scroller itself.
      if(Bounds.isTouchScreen()) {
         ObfuscatedStringConfig.updatePanel(getDisplay(this));
         IntCodec.dragPanel(getDisplay(this));
         ObfuscatedStringConfig.scroller().baseX = ObfuscatedStringConfig.panelScroll(getDisplay(this));
      } else {
         FieldReader.updateScroller(ObfuscatedStringConfig.scroller());
      }

      // Without a touch screen, the right soft key offers confirm only while units are available
      // and an option row is selected.
      if(!Bounds.isTouchScreen()) {
         if(Assets.availableCount() > 0 && getCursorIndex(this) != 4) {
            if(Assets.rightPanelOf(this) == null) {
               this.rightPanel = getFirstCell(this);
            }
         } else if(Assets.rightPanelOf(this) != null) {
            this.rightPanel = null;
         }
      }

      // The highlight countdown pauses while a dialog is open.
      if(getPendingTicks(this) > 0 && Strings.activeDialog() == null) {
         this.pendingTicks = getPendingTicks(this) - 1;
      }
   }

   @Override
   public final void handleSelection() {
      // Key index 2 moves up and 8 moves down; each handled key is cleared so it acts once.
      if(Bounds.inputMode() == 1) {
         if(getCursorIndex(this) == 4) {
            // In summary mode the stat list cannot be scrolled, so focus returns to row 3 and the
            // summary text is shown in a popup.
            if(ObfuscatedStringConfig.isSummaryMode()) {
               this.cursorIndex = 3;
               Bounds.showPopup(getTitle(this), Strings.noticeText());
            } else if(FieldReader.keyStates()[2]) {
               this.scrollOffset = getScrollOffset(this) - ObfuscatedStringConfig.lineHeight();
               // Scrolling above the top returns focus to the last option row.
               if(getScrollOffset(this) < 0) {
                  this.cursorIndex = 3;
               }

               Assets.clearKey(2);
               Checks.scrollTo(ObfuscatedStringConfig.scroller(), 0, getScrollOffset(this));
            } else if(FieldReader.keyStates()[8]) {
               this.scrollOffset = getScrollOffset(this) + ObfuscatedStringConfig.lineHeight();
               // Scrolling stops at scrollRange.
               if(getScrollOffset(this) > getScrollRange(this)) {
                  this.scrollOffset = getScrollRange(this);
               }

               Assets.clearKey(8);
               Checks.scrollTo(ObfuscatedStringConfig.scroller(), 0, getScrollOffset(this));
            }
         } else {
            if(FieldReader.keyStates()[2]) {
               this.cursorIndex = getCursorIndex(this) - 1;
               Assets.clearKey(2);
            } else if(FieldReader.keyStates()[8]) {
               this.cursorIndex = getCursorIndex(this) + 1;
               Assets.clearKey(8);
            } else if(FieldReader.keyStates()[4] || FieldReader.keyStates()[6]) {
               GameScreen2.inputState = (byte)0;
               Assets.clearKey(4);
               Assets.clearKey(6);
            }

            // The cursor limit is the last row index, or one more when the stat list can scroll,
            // which lets the cursor reach the stat list.
            int last = FieldReader.optionNames().length - 1;
            int limit = last;
            if(getScrollRange(this) > 0) {
               limit = last + 1;
            }

            this.cursorIndex = Bounds.wrapIndex(getCursorIndex(this), limit, false);
            // Leaving or staying on the option rows resets the stat scroll position.
            this.scrollOffset = 0;
         }
      }

      // Runs in every case, after the screen's own handling.
      super.handleSelection();
   }

   @Override
   public final void updateHover() {
      if(Assets.pointerPressed()) {
         // Hit boxes follow the row frame formula but start 4 pixels further left and up and are 8
         // pixels wider and taller. For row i the top is the list top minus 5 plus i * rowHeight
         // plus padding minus padding / 2.
         for(int i = 0; i < 4; i++) {
            int left = getXOffset(this);
            int base = getBaseX(this);
            int quarter = getBaseX(this) / 4;
            int margin = getTopMargin(this);
            int top = getYOffset(this);
            int line = ObfuscatedStringConfig.lineHeight();
            int row = getRowHeight(this);
            int pad = getPadding(this);
            if(IntCodec.pointerIn(left + base - quarter + margin - 2 - getPadding(this) / 2, top + line + 4 + row * i + pad + 2 - 5 - getPadding(this) / 2, getPadding(this) + 32,
                  getPadding(this) + 21)) {
               // A hit selects the row, presses confirm at once, and keeps the highlight visible
               // for 10 updates; the first matching row wins.
               this.cursorIndex = i;
               IntCodec.pressButton(getFirstCell(this));
               GameSettings.pointerActive = false;
               this.pendingTicks = 10;
               break;
            }
         }
      }

      // Runs whether or not a row was hit.
      super.updateHover();
   }

   /**
    * Releases the shared table. After this, getTable returns null until cinitclone runs again.
    */
   public static void clears() {
      stringTable = null;
   }
}
