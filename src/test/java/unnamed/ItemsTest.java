package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.GameServer;

/**
 * Items against the stand-in with the game running headless: the hero's bag, equipping on the
 * equipment page, an item's details, a potion, and the target panel showing another hero's items.
 */
public class ItemsTest {
    @BeforeClass
    public static void enterWorld() throws Exception {
        RunningGame.start();
        GameServer.listen(19129);
        RunningGame.signIn("items", "secret");
        RunningGame.await(() -> GameController.activeSession instanceof ItemGridScreen);
        RunningGame.create("Itemist");
        RunningGame.await(() -> GameController.currentScreen instanceof GameMenuScreen);
        GameController.currentScreen.onSizeChanged(2, 0);
        RunningGame.await(() -> GameWorld.tutorial.isAt(0, -4));
        GameWorld.tutorial.onKeyEvent(1, 0);
        RunningGame.await(() -> Accessors.findObject(3) != null);
    }

    @Test
    public void theBagAndTheWornItemsArrive() {
        assertEquals(3, Accessors.findObject(3).count);
        assertEquals("Leather armour", ((GameEntry) InventoryPanel2.inventory.get("1")).name);
    }

    @Test
    public void theEquipmentPageEquipsFromTheBag() throws Exception {
        // The page as Unit2.refreshTimer makes it, on a keypad device: select the weapon slot, equip.
        DungeonScreen page = new DungeonScreen(CallGuards.getStatsLabel());
        page.onShow();
        page.onKeyEvent(0, 0);
        page.onKeyEvent(1, 0);
        RunningGame.await(() -> InventoryPanel2.inventory.get("0") != null && Accessors.findObject(1) == null);
    }

    @Test
    public void anItemThatDoesNotFitTheSlotStaysInTheBag() throws Exception {
        Object before = Unit2.inventory;
        com.oblano.Core.equip(ModEngine.getHero(), (byte) 5, (byte) 0);
        RunningGame.await(() -> Unit2.inventory != before);
        assertEquals(5, Accessors.findObject(5).code);
    }

    @Test
    public void anItemsDetailsArrive() throws Exception {
        GuardedAccessors.sendItemInfoRequest(ObfuscatedHelpers.getSession(), (byte) 0, (byte) 3);
        RunningGame.await(() -> Accessors.findObject(3).textLines != null);
        assertEquals("Health potion", Accessors.findObject(3).textLines[0]);
    }

    @Test
    public void aPotionIsUsedUp() throws Exception {
        com.oblano.ShortArrayCipherA.useItem(ObfuscatedHelpers.getConnection(), (short) 4);
        RunningGame.await(() -> Accessors.findObject(4).count == 1);
    }

    @Test
    public void theLeftSoftKeyShowsAnotherHerosItems() throws Exception {
        Socket other = signInOther("other", "Otherone");
        RunningGame.await(() -> GameWorld.findPrimary((short) 2) != null);
        GameWorld.selectedObject = GameWorld.findPrimary((short) 2);
        GameWorld.instance().onKeyEvent(1, 0);
        RunningGame.await(() -> GameController.activeSession == GameController.shopScreen);
        Thread.sleep(500);
        assertEquals(GameWorld.findPrimary((short) 2), GameWorld.selectedObject);
        other.close();
    }

    // A second player by the stand-in's frames: connect, then login and create, XORed with its key.
    static Socket signInOther(String account, String name) throws Exception {
        Socket socket = new Socket("localhost", 19129);
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        DataInputStream in = new DataInputStream(socket.getInputStream());
        out.write(new byte[] {-40, 0, 0});
        in.readByte();
        byte[] key = new byte[in.readShort()];
        in.readFully(key);
        java.io.ByteArrayOutputStream frames = new java.io.ByteArrayOutputStream();
        DataOutputStream frame = new DataOutputStream(frames);
        frame.write(new byte[] {1, 0, (byte) (4 + account.length() + 6)});
        frame.writeUTF(account);
        frame.writeUTF("secret");
        frame.write(new byte[] {14, 0, (byte) (6 + name.length()), 0});
        frame.writeUTF(name);
        frame.write(new byte[] {0, 8, 0});
        byte[] bytes = frames.toByteArray();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key[i % key.length];
        }
        out.write(bytes);
        return socket;
    }
}
