/*
 * Holds a registry of integer class ids and two dispatch tables that turn an id into a call on one
 * class's static reset methods. Classes register their id by calling regClass from their own
 * static initializer, as CountdownBar does with 120 and MenuScreen with 109. The ids collect in
 * one shared Vector that every Static instance passes to its Stack superclass. cinitclones(id)
 * runs that class's cinitclone and clears(id) runs its clears, both over the same 131 ids from 0
 * to 130.
 */
package unnamed;

import com.oblano.MainCanvas;
import com.oblano.TemMidlet;

import java.util.Vector;

import lib.Stack;

public final class Static extends Stack
{
    /**
     * Shared list of boxed ids appended by regClass; order follows class initialization, so if
     * MenuScreen initializes before CountdownBar it holds 109 then 120, and a repeated id is
     * appended again.
     */
    private static Vector staticvector = new Vector();

    
    /**
     * Passes the shared registration vector to the Stack constructor, so every Static hands over
     * the same vector object.
     */
    public Static()
    {
        super(staticvector);
    }
    
    
    /**
     * Boxes the id and appends it; a call from another class's static block first initializes
     * Static, which creates staticvector before the append runs.
     */
    public static void regClass(int i1)
    {
        staticvector.addElement(new Integer(i1));
    }
    
    
    /**
     * Maps an id to that class's cinitclone, which for CountdownBar refills table and for
     * MenuScreen sets active false. Ids outside 0 to 130 match no case and do nothing. Calling a
     * static method of a class not yet initialized runs its static block first, so
     * cinitclones(120) on a fresh CountdownBar runs regClass(120) and cinitclone there, then
     * cinitclone again here.
     */
    public final void cinitclones(int i1)
    {
        switch(i1)
        {
        // Ids start at 0 and rise by one per case; this numbering must match the ids classes pass
        // to regClass and the numbering in clears.
        case 0: 
            ImageStrip.cinitclone();
            break;

        case 1: 
            Projectile.cinitclone();
            break;

        case 2: 
            ItemGridScreen.cinitclone();
            break;

        // MainCanvas here and TemMidlet at id 60 come from com.oblano through the imports; every
        // other id names a class in this package.
        case 3: 
            MainCanvas.cinitclone();
            break;

        case 4: 
            TileLayer.cinitclone();
            break;

        // Only the class in the taken case is touched: cinitclones(5) initializes Counters if
        // needed and leaves all other classes uninitialized.
        case 5: 
            Counters.cinitclone();
            break;

        case 6: 
            StartScreen.cinitclone();
            break;

        case 7: 
            PacketWriter.cinitclone();
            break;

        case 8: 
            BattlePanel.cinitclone();
            break;

        case 9: 
            DataTables.cinitclone();
            break;

        case 10: 
            EventHandler.cinitclone();
            break;

        case 11: 
            Item4.cinitclone();
            break;

        case 12: 
            ClientText.cinitclone();
            break;

        case 13: 
            Viewport.cinitclone();
            break;

        case 14: 
            TileSprite.cinitclone();
            break;

        // Button is the type MenuScreen's constructor uses for its OK and Cancel buttons.
        case 15: 
            Button.cinitclone();
            break;

        case 16: 
            AnimatedSprite.cinitclone();
            break;

        case 17: 
            Ranking.cinitclone();
            break;

        case 18: 
            Config2.cinitclone();
            break;

        case 19: 
            Config.cinitclone();
            break;

        case 20: 
            GameWorld.cinitclone();
            break;

        case 21: 
            GameSession.cinitclone();
            break;

        case 22: 
            ItemListScreen.cinitclone();
            break;

        case 23: 
            Panel.cinitclone();
            break;

        case 24: 
            StringTable4.cinitclone();
            break;

        case 25: 
            Sprite.cinitclone();
            break;

        case 26: 
            PacketHandler.cinitclone();
            break;

        case 27: 
            Table.cinitclone();
            break;

        case 28: 
            ConfigLoader.cinitclone();
            break;

        case 29: 
            Room.cinitclone();
            break;

        case 30: 
            Effect2.cinitclone();
            break;

        case 31: 
            LevelMap.cinitclone();
            break;

        case 32: 
            FrameAnimator.cinitclone();
            break;

        case 33: 
            ListEntry.cinitclone();
            break;

        case 34: 
            DuelPanel.cinitclone();
            break;

        case 35: 
            ClientTextInitializer.cinitclone();
            break;

        case 36: 
            Template.cinitclone();
            break;

        case 37: 
            PathWalker.cinitclone();
            break;

        // Font is the type CountdownBar.draw reads from GameCore.getFont().
        case 38: 
            Font.cinitclone();
            break;

        case 39: 
            InputState.cinitclone();
            break;

        case 40: 
            SpriteData.cinitclone();
            break;

        case 41: 
            ToggleSettings.cinitclone();
            break;

        case 42: 
            StringTable.cinitclone();
            break;

        case 43: 
            Item6.cinitclone();
            break;

        case 44: 
            BaseSprite.cinitclone();
            break;

        case 45: 
            GameMenuScreen.cinitclone();
            break;

        // GraphicsPainter is the drawing target passed to CountdownBar.draw and
        // MenuScreen.drawOverlay.
        case 46: 
            GraphicsPainter.cinitclone();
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
            CellInfo.cinitclone();
            break;

        case 51: 
            ItemCache.cinitclone();
            break;

        case 52: 
            NetConnection.cinitclone();
            break;

        case 53: 
            DungeonScreen.cinitclone();
            break;

        case 54: 
            Flusher.cinitclone();
            break;

        case 55: 
            LevelInfo.cinitclone();
            break;

        case 56: 
            ScreenFrame.cinitclone();
            break;

        case 57: 
            Batch.cinitclone();
            break;

        case 58: 
            CodeValidator.cinitclone();
            break;

        case 59: 
            SessionCache.cinitclone();
            break;

        case 60: 
            TemMidlet.cinitclone();
            break;

        case 61: 
            ItemListMenu.cinitclone();
            break;

        case 62: 
            Unit3.cinitclone();
            break;

        case 63: 
            SpriteFrames.cinitclone();
            break;

        case 64: 
            Creature2.cinitclone();
            break;

        case 65: 
            InfoPanel.cinitclone();
            break;

        case 66: 
            TutorialScreen.cinitclone();
            break;

        case 67: 
            WaveController.cinitclone();
            break;

        case 68: 
            ResourceLoader.cinitclone();
            break;

        case 69: 
            SpanishStringTable.cinitclone();
            break;

        case 70: 
            AnimatedEffect.cinitclone();
            break;

        case 71: 
            BotTargeting.cinitclone();
            break;

        case 72: 
            ObjectSlots.cinitclone();
            break;

        case 73: 
            MenuItems.cinitclone();
            break;

        case 74: 
            MenuScreen4.cinitclone();
            break;

        case 75: 
            WaveSpawner.cinitclone();
            break;

        case 76: 
            TileCache.cinitclone();
            break;

        case 77: 
            StringTable5.cinitclone();
            break;

        case 78: 
            TimedAction.cinitclone();
            break;

        case 79: 
            ServerListScreen.cinitclone();
            break;

        case 80: 
            InventoryPanel2.cinitclone();
            break;

        case 81: 
            SaveWorker.cinitclone();
            break;

        case 82: 
            MenuScreen3.cinitclone();
            break;

        case 83: 
            OptionMenu.cinitclone();
            break;

        case 84: 
            Scene.cinitclone();
            break;

        case 85: 
            Trig.cinitclone();
            break;

        case 86: 
            ReelView.cinitclone();
            break;

        case 87: 
            GameScene.cinitclone();
            break;

        case 88: 
            Texts.cinitclone();
            break;

        case 89: 
            Unit2.cinitclone();
            break;

        // Image2 is the type of CountdownBar.frameImage.
        case 90: 
            Image2.cinitclone();
            break;

        case 91: 
            Enemy2.cinitclone();
            break;

        case 92: 
            PageLoader.cinitclone();
            break;

        case 93: 
            ScrollableList.cinitclone();
            break;

        case 94: 
            Tooltip.cinitclone();
            break;

        case 95: 
            ObjectChild.cinitclone();
            break;

        case 96: 
            Slider.cinitclone();
            break;

        case 97: 
            Unit.cinitclone();
            break;

        case 98: 
            BattleScreen.cinitclone();
            break;

        case 99: 
            MenuScreen2.cinitclone();
            break;

        case 100: 
            GameController.cinitclone();
            break;

        // InputField is the type of MenuScreen's buffer field, built once for each MenuScreen
        // object.
        case 101: 
            InputField.cinitclone();
            break;

        case 102: 
            CommandHandler.cinitclone();
            break;

        case 103: 
            Enemy.cinitclone();
            break;

        case 104: 
            MapView.cinitclone();
            break;

        case 105: 
            BoardScreen.cinitclone();
            break;

        // FrameRenderer is the superclass of MenuScreen and ListRow.
        case 106: 
            FrameRenderer.cinitclone();
            break;

        case 107: 
            DialogBox.cinitclone();
            break;

        case 108: 
            GameEntry.cinitclone();
            break;

        // Matches regClass(109) in MenuScreen's static block; this sets active to false.
        case 109: 
            MenuScreen.cinitclone();
            break;

        case 110: 
            Monster.cinitclone();
            break;

        case 111: 
            StringTable3.cinitclone();
            break;

        case 112: 
            ItemPanel.cinitclone();
            break;

        case 113: 
            EncodedStringReaderF.cinitclone();
            break;

        case 114: 
            InventoryPanel.cinitclone();
            break;

        case 115: 
            Item3.cinitclone();
            break;

        case 116: 
            Scroller.cinitclone();
            break;

        case 117: 
            TimedLabel.cinitclone();
            break;

        case 118: 
            Tower.cinitclone();
            break;

        case 119: 
            LoaderThread.cinitclone();
            break;

        // Matches regClass(120) in CountdownBar's static block; this rebuilds its one-element
        // table.
        case 120: 
            CountdownBar.cinitclone();
            break;

        case 121: 
            ListMenu2.cinitclone();
            break;

        case 122: 
            Label.cinitclone();
            break;

        case 123: 
            SessionCache2.cinitclone();
            break;

        case 124: 
            GameTile.cinitclone();
            break;

        case 125: 
            StringTable2.cinitclone();
            break;

        case 126: 
            MapMoveScreen.cinitclone();
            break;

        case 127: 
            Rect.cinitclone();
            break;

        case 128: 
            PathLevels.cinitclone();
            break;

        case 129: 
            ListMenu.cinitclone();
            break;

        // Highest id handled; adding a class means using the same new id here, in clears and in
        // its regClass call.
        case 130: 
            ItemMenu.cinitclone();
            break;
        }
    }
    
    
    /**
     * Same id-to-class mapping as cinitclones, calling each class's clears instead: clears(120)
     * sets CountdownBar.table to null, and clears(109) sets MenuScreen.active false and instance
     * null. As with cinitclones, the first call on an uninitialized class runs its static block,
     * so clears(120) there registers the id and fills the table before emptying it. Unknown ids do
     * nothing.
     */
    public final void clears(int i1)
    {
        switch(i1)
        {
        // Pairing clears(i) with a later cinitclones(i) for the same i resets one class; for id
        // 120, table goes null and then back to its one-element array.
        case 0: 
            ImageStrip.clears();
            break;

        case 1: 
            Projectile.clears();
            break;

        case 2: 
            ItemGridScreen.clears();
            break;

        case 3: 
            MainCanvas.clears();
            break;

        case 4: 
            TileLayer.clears();
            break;

        case 5: 
            Counters.clears();
            break;

        case 6: 
            StartScreen.clears();
            break;

        case 7: 
            PacketWriter.clears();
            break;

        case 8: 
            BattlePanel.clears();
            break;

        case 9: 
            DataTables.clears();
            break;

        case 10: 
            EventHandler.clears();
            break;

        case 11: 
            Item4.clears();
            break;

        case 12: 
            ClientText.clears();
            break;

        case 13: 
            Viewport.clears();
            break;

        case 14: 
            TileSprite.clears();
            break;

        case 15: 
            Button.clears();
            break;

        case 16: 
            AnimatedSprite.clears();
            break;

        case 17: 
            Ranking.clears();
            break;

        case 18: 
            Config2.clears();
            break;

        case 19: 
            Config.clears();
            break;

        case 20: 
            GameWorld.clears();
            break;

        case 21: 
            GameSession.clears();
            break;

        case 22: 
            ItemListScreen.clears();
            break;

        case 23: 
            Panel.clears();
            break;

        case 24: 
            StringTable4.clears();
            break;

        case 25: 
            Sprite.clears();
            break;

        case 26: 
            PacketHandler.clears();
            break;

        case 27: 
            Table.clears();
            break;

        case 28: 
            ConfigLoader.clears();
            break;

        case 29: 
            Room.clears();
            break;

        case 30: 
            Effect2.clears();
            break;

        case 31: 
            LevelMap.clears();
            break;

        case 32: 
            FrameAnimator.clears();
            break;

        case 33: 
            ListEntry.clears();
            break;

        case 34: 
            DuelPanel.clears();
            break;

        case 35: 
            ClientTextInitializer.clears();
            break;

        case 36: 
            Template.clears();
            break;

        case 37: 
            PathWalker.clears();
            break;

        case 38: 
            Font.clears();
            break;

        case 39: 
            InputState.clears();
            break;

        case 40: 
            SpriteData.clears();
            break;

        case 41: 
            ToggleSettings.clears();
            break;

        case 42: 
            StringTable.clears();
            break;

        case 43: 
            Item6.clears();
            break;

        case 44: 
            BaseSprite.clears();
            break;

        case 45: 
            GameMenuScreen.clears();
            break;

        case 46: 
            GraphicsPainter.clears();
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
            CellInfo.clears();
            break;

        case 51: 
            ItemCache.clears();
            break;

        case 52: 
            NetConnection.clears();
            break;

        case 53: 
            DungeonScreen.clears();
            break;

        case 54: 
            Flusher.clears();
            break;

        case 55: 
            LevelInfo.clears();
            break;

        case 56: 
            ScreenFrame.clears();
            break;

        case 57: 
            Batch.clears();
            break;

        case 58: 
            CodeValidator.clears();
            break;

        case 59: 
            SessionCache.clears();
            break;

        case 60: 
            TemMidlet.clears();
            break;

        case 61: 
            ItemListMenu.clears();
            break;

        case 62: 
            Unit3.clears();
            break;

        case 63: 
            SpriteFrames.clears();
            break;

        case 64: 
            Creature2.clears();
            break;

        case 65: 
            InfoPanel.clears();
            break;

        case 66: 
            TutorialScreen.clears();
            break;

        case 67: 
            WaveController.clears();
            break;

        case 68: 
            ResourceLoader.clears();
            break;

        case 69: 
            SpanishStringTable.clears();
            break;

        case 70: 
            AnimatedEffect.clears();
            break;

        case 71: 
            BotTargeting.clears();
            break;

        case 72: 
            ObjectSlots.clears();
            break;

        case 73: 
            MenuItems.clears();
            break;

        case 74: 
            MenuScreen4.clears();
            break;

        case 75: 
            WaveSpawner.clears();
            break;

        case 76: 
            TileCache.clears();
            break;

        case 77: 
            StringTable5.clears();
            break;

        case 78: 
            TimedAction.clears();
            break;

        case 79: 
            ServerListScreen.clears();
            break;

        case 80: 
            InventoryPanel2.clears();
            break;

        case 81: 
            SaveWorker.clears();
            break;

        case 82: 
            MenuScreen3.clears();
            break;

        case 83: 
            OptionMenu.clears();
            break;

        case 84: 
            Scene.clears();
            break;

        case 85: 
            Trig.clears();
            break;

        case 86: 
            ReelView.clears();
            break;

        case 87: 
            GameScene.clears();
            break;

        case 88: 
            Texts.clears();
            break;

        case 89: 
            Unit2.clears();
            break;

        case 90: 
            Image2.clears();
            break;

        case 91: 
            Enemy2.clears();
            break;

        case 92: 
            PageLoader.clears();
            break;

        case 93: 
            ScrollableList.clears();
            break;

        case 94: 
            Tooltip.clears();
            break;

        case 95: 
            ObjectChild.clears();
            break;

        case 96: 
            Slider.clears();
            break;

        case 97: 
            Unit.clears();
            break;

        case 98: 
            BattleScreen.clears();
            break;

        case 99: 
            MenuScreen2.clears();
            break;

        case 100: 
            GameController.clears();
            break;

        case 101: 
            InputField.clears();
            break;

        case 102: 
            CommandHandler.clears();
            break;

        case 103: 
            Enemy.clears();
            break;

        case 104: 
            MapView.clears();
            break;

        case 105: 
            BoardScreen.clears();
            break;

        case 106: 
            FrameRenderer.clears();
            break;

        case 107: 
            DialogBox.clears();
            break;

        case 108: 
            GameEntry.clears();
            break;

        // clears(109) drops the stored MenuScreen, so the next getInstance call builds a new one.
        case 109: 
            MenuScreen.clears();
            break;

        case 110: 
            Monster.clears();
            break;

        case 111: 
            StringTable3.clears();
            break;

        case 112: 
            ItemPanel.clears();
            break;

        case 113: 
            EncodedStringReaderF.clears();
            break;

        case 114: 
            InventoryPanel.clears();
            break;

        case 115: 
            Item3.clears();
            break;

        case 116: 
            Scroller.clears();
            break;

        case 117: 
            TimedLabel.clears();
            break;

        case 118: 
            Tower.clears();
            break;

        case 119: 
            LoaderThread.clears();
            break;

        // After clears(120), CountdownBar.getTable returns null until cinitclones(120) runs.
        case 120: 
            CountdownBar.clears();
            break;

        case 121: 
            ListMenu2.clears();
            break;

        case 122: 
            Label.clears();
            break;

        case 123: 
            SessionCache2.clears();
            break;

        case 124: 
            GameTile.clears();
            break;

        case 125: 
            StringTable2.clears();
            break;

        case 126: 
            MapMoveScreen.clears();
            break;

        case 127: 
            Rect.clears();
            break;

        case 128: 
            PathLevels.clears();
            break;

        case 129: 
            ListMenu.clears();
            break;

        // Last id; any value above 130 or below 0 skips every case.
        case 130: 
            ItemMenu.clears();
            break;
        }
    }
}
