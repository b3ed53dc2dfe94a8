/*
 * Keeps a shared registry of class indices and maps each index to the static reset hooks of one
 * class. Classes call regClass from their static initializers, as HomeScreen does with 109 and
 * TimerBar with 120, right before running their own cinitclone, so the vector fills in
 * class-loading order. Every Static instance hands that same vector to the lib.Stack superclass.
 * cinitclones and clears take an index and call the matching class's cinitclone, which sets its
 * static fields to their starting values, or its clears, which drops them, as HomeScreen and
 * TimerBar show.
 */
package app.ui;

import app.com.oblano.GameCanvas;
import app.com.oblano.TemMidlet;

import java.util.Vector;

import lib.Stack;

public final class Static extends Stack {
	/**
	 * Holds boxed class indices in registration order; being static, it exists before any Static
	 * instance and collects entries from every registering class.
	 */
	private static Vector staticvector = new Vector();
	
	public Static() {
		// Passes the shared vector itself rather than a new one, so every Static instance is built
		// on the same registry.
		super(staticvector);
	}
	
	/**
	 * Appends without checking for duplicates, so a class registering twice appears twice. The
	 * index must match that class's case in both cinitclones and clears, as 109 does for
	 * HomeScreen.
	 */
	public static void regClass(int classIndex) {
		// Boxed with new Integer because a Vector stores only objects.
		staticvector.addElement(new Integer(classIndex));
	}
	
	/**
	 * Reruns the static setup of the class with the given index; for example 109 calls
	 * HomeScreen.cinitclone, which sets busy back to false. Indices outside 0 to 130 match no case
	 * and do nothing. A class's static block already ran cinitclone once at load, so a call here
	 * repeats it.
	 */
	public final void cinitclones(int classIndex) {
		switch (classIndex) {
		// Each case maps one index to one class; keep this table and the one in clears identical
		// when adding or moving a class.
		case 0:
			Cell3.cinitclone();
			return;
		case 1:
			Turret.cinitclone();
			return;
		case 2:
			StaticState.cinitclone();
			return;
		case 3:
			// GameCanvas and TemMidlet come from app.com.oblano; the other classes in these tables
			// resolve within app.ui.
			GameCanvas.cinitclone();
			return;
		case 4:
			TileLayer.cinitclone();
			return;
		case 5:
			Counters.cinitclone();
			return;
		case 6:
			Bootstrap.cinitclone();
			return;
		case 7:
			PacketWriter.cinitclone();
			return;
		case 8:
			MenuWindow.cinitclone();
			return;
		case 9:
			GameTables.cinitclone();
			return;
		case 10:
			AppHolder.cinitclone();
			return;
		case 11:
			Piece.cinitclone();
			return;
		case 12:
			ClientStrings.cinitclone();
			return;
		case 13:
			GameScreen4.cinitclone();
			return;
		case 14:
			TileSheet.cinitclone();
			return;
		case 15:
			Sprite3.cinitclone();
			return;
		case 16:
			Sprite2.cinitclone();
			return;
		case 17:
			Bucket.cinitclone();
			return;
		case 18:
			Message.cinitclone();
			return;
		case 19:
			Flags.cinitclone();
			return;
		case 20:
			GameScreen3.cinitclone();
			return;
		case 21:
			Screen2.cinitclone();
			return;
		case 22:
			BoardScreen3.cinitclone();
			return;
		case 23:
			ObjectSpawnEx.cinitclone();
			return;
		case 24:
			LookupTables.cinitclone();
			return;
		case 25:
			Sprite.cinitclone();
			return;
		case 26:
			CommandHandler.cinitclone();
			return;
		case 27:
			StaticState2.cinitclone();
			return;
		case 28:
			ResourceTable.cinitclone();
			return;
		case 29:
			Item.cinitclone();
			return;
		case 30:
			BattleSprite.cinitclone();
			return;
		case 31:
			TileMap2.cinitclone();
			return;
		case 32:
			Creature2.cinitclone();
			return;
		case 33:
			MenuItemData.cinitclone();
			return;
		case 34:
			BoardScreen2.cinitclone();
			return;
		case 35:
			LocalizedText.cinitclone();
			return;
		case 36:
			Definition.cinitclone();
			return;
		case 37:
			UnitMover.cinitclone();
			return;
		case 38:
			BitmapFont.cinitclone();
			return;
		case 39:
			Progress.cinitclone();
			return;
		case 40:
			TileMap.cinitclone();
			return;
		case 41:
			Overlay.cinitclone();
			return;
		case 42:
			Labels.cinitclone();
			return;
		case 43:
			CodedEntry.cinitclone();
			return;
		case 44:
			Actor3.cinitclone();
			return;
		case 45:
			GameWindow.cinitclone();
			return;
		case 46:
			TileCanvas.cinitclone();
			return;
		case 47:
			CardPanel.cinitclone();
			return;
		case 48:
			ItemListPanel.cinitclone();
			return;
		case 49:
			Screen.cinitclone();
			return;
		case 50:
			StaticState3.cinitclone();
			return;
		case 51:
			TargetSelector.cinitclone();
			return;
		case 52:
			Connection2.cinitclone();
			return;
		case 53:
			BattleMenu.cinitclone();
			return;
		case 54:
			PollingWorker.cinitclone();
			return;
		case 55:
			StaticState4.cinitclone();
			return;
		case 56:
			StaticState5.cinitclone();
			return;
		case 57:
			StaticState6.cinitclone();
			return;
		case 58:
			Guard.cinitclone();
			return;
		case 59:
			SessionHolder.cinitclone();
			return;
		case 60:
			TemMidlet.cinitclone();
			return;
		case 61:
			MenuScreen2.cinitclone();
			return;
		case 62:
			Piece2.cinitclone();
			return;
		case 63:
			Monster.cinitclone();
			return;
		case 64:
			Actor2.cinitclone();
			return;
		case 65:
			ItemInfoScreen.cinitclone();
			return;
		case 66:
			MenuScreen.cinitclone();
			return;
		case 67:
			Level.cinitclone();
			return;
		case 68:
			ResourceTable2.cinitclone();
			return;
		case 69:
			LocalizedStrings.cinitclone();
			return;
		case 70:
			StaticState7.cinitclone();
			return;
		case 71:
			BotController.cinitclone();
			return;
		case 72:
			Cursor2.cinitclone();
			return;
		case 73:
			StaticState8.cinitclone();
			return;
		case 74:
			OptionsMenu.cinitclone();
			return;
		case 75:
			Spawner.cinitclone();
			return;
		case 76:
			SpriteTile.cinitclone();
			return;
		case 77:
			Labels2.cinitclone();
			return;
		case 78:
			MapScreen.cinitclone();
			return;
		case 79:
			ItemMenu.cinitclone();
			return;
		case 80:
			PendingLoad.cinitclone();
			return;
		case 81:
			SaveWorker.cinitclone();
			return;
		case 82:
			ItemMenuScreen.cinitclone();
			return;
		case 83:
			ActionHandler.cinitclone();
			return;
		case 84:
			StaticState9.cinitclone();
			return;
		case 85:
			TrigTable.cinitclone();
			return;
		case 86:
			BoardLayout.cinitclone();
			return;
		case 87:
			GameScene.cinitclone();
			return;
		case 88:
			TextTable.cinitclone();
			return;
		case 89:
			BattleUnit.cinitclone();
			return;
		case 90:
			Image2.cinitclone();
			return;
		case 91:
			Enemy2.cinitclone();
			return;
		case 92:
			PageLoader.cinitclone();
			return;
		case 93:
			TextPage.cinitclone();
			return;
		case 94:
			StaticState10.cinitclone();
			return;
		case 95:
			Creature.cinitclone();
			return;
		case 96:
			StaticState11.cinitclone();
			return;
		case 97:
			Unit2.cinitclone();
			return;
		case 98:
			TeamSelectPanel.cinitclone();
			return;
		case 99:
			ScrollingMenu.cinitclone();
			return;
		case 100:
			GameEngine.cinitclone();
			return;
		case 101:
			MultiTapTextField.cinitclone();
			return;
		case 102:
			TextInputListener.cinitclone();
			return;
		case 103:
			Effect.cinitclone();
			return;
		case 104:
			GameRenderer.cinitclone();
			return;
		case 105:
			BoardScreen.cinitclone();
			return;
		case 106:
			BoardFrameRenderer.cinitclone();
			return;
		case 107:
			ChoiceBox.cinitclone();
			return;
		case 108:
			GameItem.cinitclone();
			return;
		// HomeScreen registers 109 in its static block, which leads here.
		case 109:
			HomeScreen.cinitclone();
			return;
		case 110:
			Monster2.cinitclone();
			return;
		case 111:
			StaticState12.cinitclone();
			return;
		case 112:
			MapScreen2.cinitclone();
			return;
		case 113:
			ResourceHelper.cinitclone();
			return;
		case 114:
			GameScreen2.cinitclone();
			return;
		case 115:
			ItemDescription.cinitclone();
			return;
		case 116:
			Config.cinitclone();
			return;
		case 117:
			TimedMessage.cinitclone();
			return;
		case 118:
			Marker.cinitclone();
			return;
		case 119:
			StaticState13.cinitclone();
			return;
		// TimerBar's index; its cinitclone rebuilds the data table after clears has nulled it.
		case 120:
			TimerBar.cinitclone();
			return;
		case 121:
			StaticState14.cinitclone();
			return;
		case 122:
			Label.cinitclone();
			return;
		case 123:
			SessionCache.cinitclone();
			return;
		case 124:
			Barracks.cinitclone();
			return;
		case 125:
			GameStrings.cinitclone();
			return;
		case 126:
			GameScreen.cinitclone();
			return;
		case 127:
			Reader.cinitclone();
			return;
		case 128:
			Pathfinder.cinitclone();
			return;
		case 129:
			StaticState15.cinitclone();
			return;
		case 130:
			Roster.cinitclone();
			return;
		}
	}
	
	/**
	 * Undoes static state for the class with the given index, e.g. 120 sets TimerBar.data to null
	 * and 109 resets HomeScreen.busy and drops its cached instance. Unknown indices are ignored.
	 * Calling cinitclones with the same index afterwards restores the starting values.
	 */
	public final void clears(int classIndex) {
		switch (classIndex) {
		// Same index-to-class mapping as in cinitclones; an index pointing at a different class
		// here would reset one class and clear another.
		case 0:
			Cell3.clears();
			return;
		case 1:
			Turret.clears();
			return;
		case 2:
			StaticState.clears();
			return;
		case 3:
			GameCanvas.clears();
			return;
		case 4:
			TileLayer.clears();
			return;
		case 5:
			Counters.clears();
			return;
		case 6:
			Bootstrap.clears();
			return;
		case 7:
			PacketWriter.clears();
			return;
		case 8:
			MenuWindow.clears();
			return;
		case 9:
			GameTables.clears();
			return;
		case 10:
			AppHolder.clears();
			return;
		case 11:
			Piece.clears();
			return;
		case 12:
			ClientStrings.clears();
			return;
		case 13:
			GameScreen4.clears();
			return;
		case 14:
			TileSheet.clears();
			return;
		case 15:
			Sprite3.clears();
			return;
		case 16:
			Sprite2.clears();
			return;
		case 17:
			Bucket.clears();
			return;
		case 18:
			Message.clears();
			return;
		case 19:
			Flags.clears();
			return;
		case 20:
			GameScreen3.clears();
			return;
		case 21:
			Screen2.clears();
			return;
		case 22:
			BoardScreen3.clears();
			return;
		case 23:
			ObjectSpawnEx.clears();
			return;
		case 24:
			LookupTables.clears();
			return;
		case 25:
			Sprite.clears();
			return;
		case 26:
			CommandHandler.clears();
			return;
		case 27:
			StaticState2.clears();
			return;
		case 28:
			ResourceTable.clears();
			return;
		case 29:
			Item.clears();
			return;
		case 30:
			BattleSprite.clears();
			return;
		case 31:
			TileMap2.clears();
			return;
		case 32:
			Creature2.clears();
			return;
		case 33:
			MenuItemData.clears();
			return;
		case 34:
			BoardScreen2.clears();
			return;
		case 35:
			LocalizedText.clears();
			return;
		case 36:
			Definition.clears();
			return;
		case 37:
			UnitMover.clears();
			return;
		case 38:
			BitmapFont.clears();
			return;
		case 39:
			Progress.clears();
			return;
		case 40:
			TileMap.clears();
			return;
		case 41:
			Overlay.clears();
			return;
		case 42:
			Labels.clears();
			return;
		case 43:
			CodedEntry.clears();
			return;
		case 44:
			Actor3.clears();
			return;
		case 45:
			GameWindow.clears();
			return;
		case 46:
			TileCanvas.clears();
			return;
		case 47:
			CardPanel.clears();
			return;
		case 48:
			ItemListPanel.clears();
			return;
		case 49:
			Screen.clears();
			return;
		case 50:
			StaticState3.clears();
			return;
		case 51:
			TargetSelector.clears();
			return;
		case 52:
			Connection2.clears();
			return;
		case 53:
			BattleMenu.clears();
			return;
		case 54:
			PollingWorker.clears();
			return;
		case 55:
			StaticState4.clears();
			return;
		case 56:
			StaticState5.clears();
			return;
		case 57:
			StaticState6.clears();
			return;
		case 58:
			Guard.clears();
			return;
		case 59:
			SessionHolder.clears();
			return;
		case 60:
			TemMidlet.clears();
			return;
		case 61:
			MenuScreen2.clears();
			return;
		case 62:
			Piece2.clears();
			return;
		case 63:
			Monster.clears();
			return;
		case 64:
			Actor2.clears();
			return;
		case 65:
			ItemInfoScreen.clears();
			return;
		case 66:
			MenuScreen.clears();
			return;
		case 67:
			Level.clears();
			return;
		case 68:
			ResourceTable2.clears();
			return;
		case 69:
			LocalizedStrings.clears();
			return;
		case 70:
			StaticState7.clears();
			return;
		case 71:
			BotController.clears();
			return;
		case 72:
			Cursor2.clears();
			return;
		case 73:
			StaticState8.clears();
			return;
		case 74:
			OptionsMenu.clears();
			return;
		case 75:
			Spawner.clears();
			return;
		case 76:
			SpriteTile.clears();
			return;
		case 77:
			Labels2.clears();
			return;
		case 78:
			MapScreen.clears();
			return;
		case 79:
			ItemMenu.clears();
			return;
		case 80:
			PendingLoad.clears();
			return;
		case 81:
			SaveWorker.clears();
			return;
		case 82:
			ItemMenuScreen.clears();
			return;
		case 83:
			ActionHandler.clears();
			return;
		case 84:
			StaticState9.clears();
			return;
		case 85:
			TrigTable.clears();
			return;
		case 86:
			BoardLayout.clears();
			return;
		case 87:
			GameScene.clears();
			return;
		case 88:
			TextTable.clears();
			return;
		case 89:
			BattleUnit.clears();
			return;
		case 90:
			Image2.clears();
			return;
		case 91:
			Enemy2.clears();
			return;
		case 92:
			PageLoader.clears();
			return;
		case 93:
			TextPage.clears();
			return;
		case 94:
			StaticState10.clears();
			return;
		case 95:
			Creature.clears();
			return;
		case 96:
			StaticState11.clears();
			return;
		case 97:
			Unit2.clears();
			return;
		case 98:
			TeamSelectPanel.clears();
			return;
		case 99:
			ScrollingMenu.clears();
			return;
		case 100:
			GameEngine.clears();
			return;
		case 101:
			MultiTapTextField.clears();
			return;
		case 102:
			TextInputListener.clears();
			return;
		case 103:
			Effect.clears();
			return;
		case 104:
			GameRenderer.clears();
			return;
		case 105:
			BoardScreen.clears();
			return;
		case 106:
			BoardFrameRenderer.clears();
			return;
		case 107:
			ChoiceBox.clears();
			return;
		case 108:
			GameItem.clears();
			return;
		// Pairs with case 109 above; HomeScreen.clears also forgets the cached screen, so the next
		// getInstance call builds a new one.
		case 109:
			HomeScreen.clears();
			return;
		case 110:
			Monster2.clears();
			return;
		case 111:
			StaticState12.clears();
			return;
		case 112:
			MapScreen2.clears();
			return;
		case 113:
			ResourceHelper.clears();
			return;
		case 114:
			GameScreen2.clears();
			return;
		case 115:
			ItemDescription.clears();
			return;
		case 116:
			Config.clears();
			return;
		case 117:
			TimedMessage.clears();
			return;
		case 118:
			Marker.clears();
			return;
		case 119:
			StaticState13.clears();
			return;
		// Pairs with case 120 in cinitclones; after this, TimerBar.getData returns null until
		// cinitclone runs again.
		case 120:
			TimerBar.clears();
			return;
		case 121:
			StaticState14.clears();
			return;
		case 122:
			Label.clears();
			return;
		case 123:
			SessionCache.clears();
			return;
		case 124:
			Barracks.clears();
			return;
		case 125:
			GameStrings.clears();
			return;
		case 126:
			GameScreen.clears();
			return;
		case 127:
			Reader.clears();
			return;
		case 128:
			Pathfinder.clears();
			return;
		case 129:
			StaticState15.clears();
			return;
		case 130:
			Roster.clears();
			return;
		}
	}
}
