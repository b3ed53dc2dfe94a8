/*
 * Keeps a numbered registry of classes with resettable static state. Each class's static
 * initializer calls regClass with its own number (MainScreen uses 109, TimerBar 120), which
 * appends it to one shared Vector, and that Vector is passed to the Stack base whenever a Static
 * is built. The two dispatch methods map the same numbers 0 to 130 to the same classes:
 * cinitclones calls that class's cinitclone to restore starting values, and clears calls its
 * clears to drop them. Both switches must keep one number per class, or a reset would reinitialise
 * one class and clear another.
 */
package game;

import com.lorranix.GameCanvas;
import com.lorranix.TemMidlet;

import java.util.Vector;

import lib.Stack;

public final class Static extends Stack {
   /**
    * Every Static shares this Vector, and it is filled only through regClass. It therefore holds
    * indices in the order the classes' static initializers ran. Nothing in this class removes
    * entries.
    */
   private static Vector staticVector = new Vector();

   public Static() {
      // Hands the shared registry to the Stack base, so every Static is built over the same Vector
      // object.
      super(staticVector);
   }

   public static void regClass(int classIndex) {
      // The index is boxed because the Vector stores objects. A class that registers twice leaves
      // its number in the Vector twice. Numbers outside 0 to 130 are stored but match no case in
      // either switch.
      staticVector.addElement(new Integer(classIndex));
   }

   // Re-runs the static initialisation of the class registered under the given index.
   public final void cinitclones(int index) {
      // Each of the 131 cases from 0 to 130 calls exactly one class's cinitclone. Example: 109
      // runs MainScreen.cinitclone, which sets busy back to false, and 120 runs
      // TimerBar.cinitclone, which builds a new keys array.
      switch (index) {
         case 0:
            Icon.cinitclone();
            break;
         case 1:
            Tank.cinitclone();
            break;
         case 2:
            Registry.cinitclone();
            break;
         // GameCanvas here and TemMidlet at 60 are the two classes imported from com.lorranix.
         // Every other case names a class resolved without an import.
         case 3:
            GameCanvas.cinitclone();
            break;
         case 4:
            TileLayer.cinitclone();
            break;
         case 5:
            GameScreen.cinitclone();
            break;
         case 6:
            StringTable3.cinitclone();
            break;
         case 7:
            Profile.cinitclone();
            break;
         case 8:
            TurnMenuScreen.cinitclone();
            break;
         case 9:
            Tables.cinitclone();
            break;
         case 10:
            Mixer.cinitclone();
            break;
         case 11:
            Record.cinitclone();
            break;
         case 12:
            ClientStrings.cinitclone();
            break;
         case 13:
            MenuScreen2.cinitclone();
            break;
         case 14:
            Canvas2.cinitclone();
            break;
         case 15:
            Button.cinitclone();
            break;
         case 16:
            PageCache.cinitclone();
            break;
         case 17:
            Cursor.cinitclone();
            break;
         case 18:
            SocketConnector.cinitclone();
            break;
         case 19:
            Clock.cinitclone();
            break;
         case 20:
            GameScreen6.cinitclone();
            break;
         case 21:
            GameState.cinitclone();
            break;
         case 22:
            ItemListScreen3.cinitclone();
            break;
         case 23:
            Building.cinitclone();
            break;
         case 24:
            StringTables.cinitclone();
            break;
         case 25:
            Widget2.cinitclone();
            break;
         case 26:
            MessageHandler.cinitclone();
            break;
         case 27:
            Marks.cinitclone();
            break;
         case 28:
            ResourceLoader.cinitclone();
            break;
         case 29:
            Tile.cinitclone();
            break;
         case 30:
            EffectAnimator.cinitclone();
            break;
         case 31:
            TileMap.cinitclone();
            break;
         case 32:
            FrameAnimation.cinitclone();
            break;
         case 33:
            Packet.cinitclone();
            break;
         case 34:
            BattleView.cinitclone();
            break;
         case 35:
            StringTable2.cinitclone();
            break;
         case 36:
            Actor3.cinitclone();
            break;
         case 37:
            UnitMover.cinitclone();
            break;
         case 38:
            TextStyle.cinitclone();
            break;
         case 39:
            Heartbeat.cinitclone();
            break;
         case 40:
            Level.cinitclone();
            break;
         case 41:
            Hud3.cinitclone();
            break;
         case 42:
            Input.cinitclone();
            break;
         case 43:
            Item3.cinitclone();
            break;
         case 44:
            Mob.cinitclone();
            break;
         case 45:
            MenuPanel.cinitclone();
            break;
         case 46:
            Graphics2.cinitclone();
            break;
         case 47:
            ItemListPanel.cinitclone();
            break;
         case 48:
            Dialog.cinitclone();
            break;
         case 49:
            BaseScreen.cinitclone();
            break;
         case 50:
            Scroller.cinitclone();
            break;
         case 51:
            Flags.cinitclone();
            break;
         case 52:
            Connection2.cinitclone();
            break;
         case 53:
            InventoryScreen2.cinitclone();
            break;
         case 54:
            PendingPoller.cinitclone();
            break;
         case 55:
            Turret.cinitclone();
            break;
         case 56:
            Theme.cinitclone();
            break;
         case 57:
            Renderer.cinitclone();
            break;
         case 58:
            Alert.cinitclone();
            break;
         case 59:
            SessionCache.cinitclone();
            break;
         case 60:
            TemMidlet.cinitclone();
            break;
         case 61:
            ListMenu.cinitclone();
            break;
         case 62:
            Creature3.cinitclone();
            break;
         case 63:
            Unit.cinitclone();
            break;
         case 64:
            Creature2.cinitclone();
            break;
         case 65:
            DetailScreen.cinitclone();
            break;
         case 66:
            GameScreen3.cinitclone();
            break;
         case 67:
            Stage.cinitclone();
            break;
         case 68:
            StringTable4.cinitclone();
            break;
         case 69:
            TextResources.cinitclone();
            break;
         case 70:
            SlotRecord.cinitclone();
            break;
         case 71:
            Navigation.cinitclone();
            break;
         case 72:
            Hud2.cinitclone();
            break;
         case 73:
            Zone.cinitclone();
            break;
         case 74:
            MainMenu.cinitclone();
            break;
         case 75:
            ParticleEmitter.cinitclone();
            break;
         case 76:
            Tile3.cinitclone();
            break;
         case 77:
            Labels.cinitclone();
            break;
         case 78:
            TimedAction.cinitclone();
            break;
         case 79:
            ItemListScreen.cinitclone();
            break;
         case 80:
            InventoryScreen.cinitclone();
            break;
         case 81:
            DataSyncTask.cinitclone();
            break;
         case 82:
            ItemListScreen2.cinitclone();
            break;
         case 83:
            ActionHandler.cinitclone();
            break;
         case 84:
            Gauge.cinitclone();
            break;
         case 85:
            TrigTables.cinitclone();
            break;
         case 86:
            Panel.cinitclone();
            break;
         case 87:
            GameScreen4.cinitclone();
            break;
         case 88:
            StringTable.cinitclone();
            break;
         case 89:
            Unit5.cinitclone();
            break;
         case 90:
            ImageUtil.cinitclone();
            break;
         case 91:
            Enemy2.cinitclone();
            break;
         case 92:
            PageLoader.cinitclone();
            break;
         case 93:
            TextPanel.cinitclone();
            break;
         case 94:
            Quota.cinitclone();
            break;
         case 95:
            Creature.cinitclone();
            break;
         case 96:
            ActorGroup.cinitclone();
            break;
         case 97:
            Unit3.cinitclone();
            break;
         case 98:
            BattleScreen.cinitclone();
            break;
         case 99:
            MenuScreen.cinitclone();
            break;
         case 100:
            GameScreen5.cinitclone();
            break;
         case 101:
            TextInputField.cinitclone();
            break;
         case 102:
            InputCommandListener.cinitclone();
            break;
         case 103:
            Spawner.cinitclone();
            break;
         case 104:
            MapRenderer.cinitclone();
            break;
         case 105:
            BoardScreen.cinitclone();
            break;
         // PanelPainter, the base of MainScreen and Widget, has its own index. Running 109 alone
         // leaves the base class's static fields as they are. Widget itself has no case in either
         // switch.
         case 106:
            PanelPainter.cinitclone();
            break;
         case 107:
            PopupMenu.cinitclone();
            break;
         case 108:
            Entity.cinitclone();
            break;
         // Matches the regClass(109) call in MainScreen's static block.
         case 109:
            MainScreen.cinitclone();
            break;
         case 110:
            ImageLoader.cinitclone();
            break;
         case 111:
            Bitmap.cinitclone();
            break;
         case 112:
            ShopScreen.cinitclone();
            break;
         case 113:
            Mine.cinitclone();
            break;
         case 114:
            Audio.cinitclone();
            break;
         case 115:
            ItemInfo.cinitclone();
            break;
         case 116:
            Cache2.cinitclone();
            break;
         case 117:
            Countdown.cinitclone();
            break;
         case 118:
            Maps.cinitclone();
            break;
         case 119:
            BackgroundLoader.cinitclone();
            break;
         // Matches the regClass(120) call in TimerBar's static block.
         case 120:
            TimerBar.cinitclone();
            break;
         case 121:
            ListMenu2.cinitclone();
            break;
         case 122:
            Avatar.cinitclone();
            break;
         case 123:
            PageHolder.cinitclone();
            break;
         case 124:
            Unit4.cinitclone();
            break;
         case 125:
            ClientText.cinitclone();
            break;
         case 126:
            GameScreen2.cinitclone();
            break;
         case 127:
            Ring.cinitclone();
            break;
         case 128:
            GameState2.cinitclone();
            break;
         case 129:
            Stats.cinitclone();
            break;
         case 130:
            ItemList.cinitclone();
            break;
         // Indices without a case, such as negatives or anything above 130, do nothing and raise
         // no error.
         default:
            break;
      }
   }

   // Releases the static state of the class registered under the given index.
   public final void clears(int index) {
      // Uses the same index-to-class table as cinitclones, so a class cleared here is
      // reinitialised by the same number there. Running clears and then cinitclones on one index
      // gives that class fresh static state without reloading it.
      switch (index) {
         case 0:
            Icon.clears();
            break;
         case 1:
            Tank.clears();
            break;
         case 2:
            Registry.clears();
            break;
         // As in cinitclones, GameCanvas and TemMidlet at 60 are the only cases naming the
         // imported com.lorranix classes.
         case 3:
            GameCanvas.clears();
            break;
         case 4:
            TileLayer.clears();
            break;
         case 5:
            GameScreen.clears();
            break;
         case 6:
            StringTable3.clears();
            break;
         case 7:
            Profile.clears();
            break;
         case 8:
            TurnMenuScreen.clears();
            break;
         case 9:
            Tables.clears();
            break;
         case 10:
            Mixer.clears();
            break;
         case 11:
            Record.clears();
            break;
         case 12:
            ClientStrings.clears();
            break;
         case 13:
            MenuScreen2.clears();
            break;
         case 14:
            Canvas2.clears();
            break;
         case 15:
            Button.clears();
            break;
         case 16:
            PageCache.clears();
            break;
         case 17:
            Cursor.clears();
            break;
         case 18:
            SocketConnector.clears();
            break;
         case 19:
            Clock.clears();
            break;
         case 20:
            GameScreen6.clears();
            break;
         case 21:
            GameState.clears();
            break;
         case 22:
            ItemListScreen3.clears();
            break;
         case 23:
            Building.clears();
            break;
         case 24:
            StringTables.clears();
            break;
         case 25:
            Widget2.clears();
            break;
         case 26:
            MessageHandler.clears();
            break;
         case 27:
            Marks.clears();
            break;
         case 28:
            ResourceLoader.clears();
            break;
         case 29:
            Tile.clears();
            break;
         case 30:
            EffectAnimator.clears();
            break;
         case 31:
            TileMap.clears();
            break;
         case 32:
            FrameAnimation.clears();
            break;
         case 33:
            Packet.clears();
            break;
         case 34:
            BattleView.clears();
            break;
         case 35:
            StringTable2.clears();
            break;
         case 36:
            Actor3.clears();
            break;
         case 37:
            UnitMover.clears();
            break;
         case 38:
            TextStyle.clears();
            break;
         case 39:
            Heartbeat.clears();
            break;
         case 40:
            Level.clears();
            break;
         case 41:
            Hud3.clears();
            break;
         case 42:
            Input.clears();
            break;
         case 43:
            Item3.clears();
            break;
         case 44:
            Mob.clears();
            break;
         case 45:
            MenuPanel.clears();
            break;
         case 46:
            Graphics2.clears();
            break;
         case 47:
            ItemListPanel.clears();
            break;
         case 48:
            Dialog.clears();
            break;
         case 49:
            BaseScreen.clears();
            break;
         case 50:
            Scroller.clears();
            break;
         case 51:
            Flags.clears();
            break;
         case 52:
            Connection2.clears();
            break;
         case 53:
            InventoryScreen2.clears();
            break;
         case 54:
            PendingPoller.clears();
            break;
         case 55:
            Turret.clears();
            break;
         case 56:
            Theme.clears();
            break;
         case 57:
            Renderer.clears();
            break;
         case 58:
            Alert.clears();
            break;
         case 59:
            SessionCache.clears();
            break;
         case 60:
            TemMidlet.clears();
            break;
         case 61:
            ListMenu.clears();
            break;
         case 62:
            Creature3.clears();
            break;
         case 63:
            Unit.clears();
            break;
         case 64:
            Creature2.clears();
            break;
         case 65:
            DetailScreen.clears();
            break;
         case 66:
            GameScreen3.clears();
            break;
         case 67:
            Stage.clears();
            break;
         case 68:
            StringTable4.clears();
            break;
         case 69:
            TextResources.clears();
            break;
         case 70:
            SlotRecord.clears();
            break;
         case 71:
            Navigation.clears();
            break;
         case 72:
            Hud2.clears();
            break;
         case 73:
            Zone.clears();
            break;
         case 74:
            MainMenu.clears();
            break;
         case 75:
            ParticleEmitter.clears();
            break;
         case 76:
            Tile3.clears();
            break;
         case 77:
            Labels.clears();
            break;
         case 78:
            TimedAction.clears();
            break;
         case 79:
            ItemListScreen.clears();
            break;
         case 80:
            InventoryScreen.clears();
            break;
         case 81:
            DataSyncTask.clears();
            break;
         case 82:
            ItemListScreen2.clears();
            break;
         case 83:
            ActionHandler.clears();
            break;
         case 84:
            Gauge.clears();
            break;
         case 85:
            TrigTables.clears();
            break;
         case 86:
            Panel.clears();
            break;
         case 87:
            GameScreen4.clears();
            break;
         case 88:
            StringTable.clears();
            break;
         case 89:
            Unit5.clears();
            break;
         case 90:
            ImageUtil.clears();
            break;
         case 91:
            Enemy2.clears();
            break;
         case 92:
            PageLoader.clears();
            break;
         case 93:
            TextPanel.clears();
            break;
         case 94:
            Quota.clears();
            break;
         case 95:
            Creature.clears();
            break;
         case 96:
            ActorGroup.clears();
            break;
         case 97:
            Unit3.clears();
            break;
         case 98:
            BattleScreen.clears();
            break;
         case 99:
            MenuScreen.clears();
            break;
         case 100:
            GameScreen5.clears();
            break;
         case 101:
            TextInputField.clears();
            break;
         case 102:
            InputCommandListener.clears();
            break;
         case 103:
            Spawner.clears();
            break;
         case 104:
            MapRenderer.clears();
            break;
         case 105:
            BoardScreen.clears();
            break;
         case 106:
            PanelPainter.clears();
            break;
         case 107:
            PopupMenu.clears();
            break;
         case 108:
            Entity.clears();
            break;
         // Index 109 nulls MainScreen's instance and resets busy, so the next getInstance call
         // builds a new screen.
         case 109:
            MainScreen.clears();
            break;
         case 110:
            ImageLoader.clears();
            break;
         case 111:
            Bitmap.clears();
            break;
         case 112:
            ShopScreen.clears();
            break;
         case 113:
            Mine.clears();
            break;
         case 114:
            Audio.clears();
            break;
         case 115:
            ItemInfo.clears();
            break;
         case 116:
            Cache2.clears();
            break;
         case 117:
            Countdown.clears();
            break;
         case 118:
            Maps.clears();
            break;
         case 119:
            BackgroundLoader.clears();
            break;
         // Index 120 sets TimerBar's keys to null. After that, getKeys can return only null until
         // cinitclones(120) runs.
         case 120:
            TimerBar.clears();
            break;
         case 121:
            ListMenu2.clears();
            break;
         case 122:
            Avatar.clears();
            break;
         case 123:
            PageHolder.clears();
            break;
         case 124:
            Unit4.clears();
            break;
         case 125:
            ClientText.clears();
            break;
         case 126:
            GameScreen2.clears();
            break;
         case 127:
            Ring.clears();
            break;
         case 128:
            GameState2.clears();
            break;
         case 129:
            Stats.clears();
            break;
         case 130:
            ItemList.clears();
            break;
         // Unknown indices are ignored here too, so clearing an unregistered number has no effect.
         default:
            break;
      }
   }
}
