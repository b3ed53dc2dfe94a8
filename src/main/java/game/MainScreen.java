/*
 * Single text-entry screen: a lazily created instance places its input field along the bottom of
 * the screen, then paints, ticks and hover-resets that field together with the base panel. When
 * the field is confirmed with non-empty text, the text is copied into the session and into a
 * stored timer value. The static busy flag is set by refresh from the idle check and cleared on
 * layout action 0. The static block registers index 109 with Static, so Static can reset or clear
 * the instance and the flag.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.UiAccessors;

public final class MainScreen extends PanelPainter {
   private static MainScreen instance;
   public TextInputField menu = new TextInputField();

   public static boolean busy;

   static {
      Static.regClass(109);
      cinitclone();
   }

   protected MainScreen() {
      FieldAccessor.getMenu(this).visible = false;
      UiAccessors.setActive(FieldAccessor.getMenu(this), true);
      // Bottom placement example: screen height 320, border 4 and field height 20 give y = 320 - 4
      // - 20 - 5 = 291.
      FieldAccessor.getMenu(this).y = StaticAccessors.getScreenHeight()
            - ValueAccessors.getBorderWidth()
            - StaticAccessors.heightOfElement(FieldAccessor.getMenu(this))
            - 5;
      FieldAccessor.getMenu(this).width = StaticAccessors.getScreenWidth() - 10;
      // Centres the field. With screen width 240 the width is 230, so x = (240 - 230) / 2 = 5.
      FieldAccessor.getMenu(this).x = (StaticAccessors.getScreenWidth() - FieldAccessor.getMenu(this).width) / 2;
      ValueGuards.setLimit(FieldAccessor.getMenu(this), 70);
      ValueGate.bindEntry(FieldAccessor.getMenu(this), FieldAccessor.getConfirmLabel());
      if (!Settings.isSupported()) {
         this.scratchCanvas = new Button(UiAccessors.getDefaultLabel(), 0);
         this.frontCanvas = new Button(FieldAccessor.getConfirmLabel(), 1);
         this.backCanvas = Settings.getNodeRef(FieldAccessor.getMenu(this));
      }
   }

   public static MainScreen getInstance() {
      // A new instance is built whenever peekInstance yields null. That happens when the live
      // count is zero or less, even if instance is still set.
      return peekInstance() == null ? (instance = new MainScreen()) : peekInstance();
   }

   public static MainScreen peekInstance() {
      if (ValueAccessors.getLiveCount() > 0) {
         return instance;
      } else {
         return null;
      }
   }

   public final void setIndex(int index) {
      ValueAccessors2.writeIndex(FieldAccessor.getMenu(this), index);
   }

   @Override
   public final void onLayout(int action, int cmd) {
      switch (action) {
         case 0:
            ValueAccessors.setTitleText(FieldAccessor.getMenu(this), UiAccessors.defaultTitle());
            busy = false;
            if (!Settings.isSupported()) {
               UiAccessors.setActive(FieldAccessor.getMenu(this), true);
            }
            break;
         case 1:
            // Action 1 stores the text only when the selection is non-empty. Busy is cleared here
            // only when Settings.isSupported() is true.
            if (FieldAccessor.lengthOf(ValueGate.selectedOf(FieldAccessor.getMenu(this))) > 0) {
               FieldAccessor.getSession().lastInput = ValueGate.selectedOf(FieldAccessor.getMenu(this));
               UiAccessors.storeValue(Settings.getDefaultTimer(), ValueGate.selectedOf(FieldAccessor.getMenu(this)));
               ValueAccessors.setTitleText(FieldAccessor.getMenu(this), UiAccessors.defaultTitle());
            }

            if (Settings.isSupported()) {
               busy = false;
            }
      }
   }

   @Override
   public final void paint(Graphics2 g) {
      super.paint(g);
      StaticAccessors.paintLayer(FieldAccessor.getMenu(this), g);
   }

   public final void refresh() {
      busy = !ValueAccessors.isIdle();
      if (busy) {
         ValueAccessors.startRefresh(FieldAccessor.getMenu(this));
      }
   }

   @Override
   public final void onTick() {
      // The field ticks before the base panel does.
      ValueAccessors2.tickState(FieldAccessor.getMenu(this));
      super.onTick();
   }

   @Override
   public final void updateHover() {
      ValueAccessors2.resetHover(FieldAccessor.getMenu(this));
      super.updateHover();
   }

   public static void cinitclone() {
      busy = false;
   }

   public static void clears() {
      instance = null;
      busy = false;
   }
}
