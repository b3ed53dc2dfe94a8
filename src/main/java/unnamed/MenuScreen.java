/*
 * Runs a single text-entry screen kept as one lazily created instance. The constructor sizes the
 * field and centres it near the bottom of the screen, and on devices without a keyboard it adds OK
 * and Cancel buttons. onSizeChanged handles command 0 by clearing the text and command 1 by saving
 * a non-empty value as the last input and as a stored setting. The static active flag follows
 * toggleActive and these commands, and cinitclone and clears reset that static state for Static's
 * id 109.
 */
package unnamed;

import com.oblano.GameCore;
import com.oblano.GraphicsUtil;
import com.oblano.ScreenUtil;

public final class MenuScreen extends FrameRenderer
{
    public static boolean active;
    private static MenuScreen instance;
    public InputField buffer = new InputField();
    
    protected MenuScreen()
    {
        GameCore.asScreen(this).focused = false;
        ScreenUtil.setActive(GameCore.asScreen(this), true);
        // Places the field 5 pixels above the bottom margin, measured from its own height.
        GameCore.asScreen(this).originY = (GraphicsUtil.getScreenHeight() - GuardedAccessors.getMargin()) - ScreenUtil.getHeight(GameCore.asScreen(this)) - 5;
        GameCore.asScreen(this).capacity = GraphicsUtil.getScreenWidth() - 10;
        // Centres by field width: a 240-wide screen with a field 200 wide gives originX 20.
        GameCore.asScreen(this).originX = (GraphicsUtil.getScreenWidth() - com.oblano.ShortArrayCipherA.fieldWidth(GameCore.asScreen(this))) / 2;
        Checks.setSize(GameCore.asScreen(this), 70);
        FieldAccessHelper.setCommandLabel(GameCore.asScreen(this), GameCore.getCancelLabel());
        if(!CallGuards.hasKeyboard())
        {
            backdropC = new Button(ScreenUtil.getOkLabel(), 0);
            backdropB = new Button(GameCore.getCancelLabel(), 1);
            backdropA = ObfuscatedHelpers.fieldButton(GameCore.asScreen(this));
        }
    }
    
    public static MenuScreen getInstance()
    {
        MenuScreen menuscreen = null;
        // Builds and stores a new screen whenever peekInstance yields null, which includes every
        // call made while getInstanceFlag() is not positive.
        if(MenuScreen.peekInstance() == null)
        {
            menuscreen = new MenuScreen();
            instance = menuscreen;
        } else
        {
            menuscreen = MenuScreen.peekInstance();
        }
        return menuscreen;
    }
    
    public static MenuScreen peekInstance()
    {
        MenuScreen menuscreen = null;
        if(GuardedAccessors.getInstanceFlag() > 0)
            menuscreen = instance;
        return menuscreen;
    }
    
    public final void setMode(int i)
    {
        CallGuards.setMode(GameCore.asScreen(this), i);
    }
    
    @Override
    public final void onSizeChanged(int i, int j)
    {
        switch(i)
        {
        case 0: 
            GuardedAccessors.setText(GameCore.asScreen(this), ScreenUtil.defaultLabel());
            active = false;
            if(!CallGuards.hasKeyboard())
                ScreenUtil.setActive(GameCore.asScreen(this), true);
            break;

        case 1: 
            // Empty input stores nothing but still reaches the keyboard check below; codes other
            // than 0 and 1 do nothing.
            if(GameCore.lengthOf(FieldAccessHelper.getValue(GameCore.asScreen(this))) > 0)
            {
                GameCore.zoneSpec().lastInput = FieldAccessHelper.getValue(GameCore.asScreen(this));
                ScreenUtil.storeValue(ObfuscatedHelpers.getSettingKey(), FieldAccessHelper.getValue(GameCore.asScreen(this)));
                GuardedAccessors.setText(GameCore.asScreen(this), ScreenUtil.defaultLabel());
            }
            if(CallGuards.hasKeyboard())
                active = false;
            break;
        }
    }
    
    @Override
    public final void drawOverlay(GraphicsPainter e)
    {
        super.drawOverlay(e);
        GraphicsUtil.paintScreen(GameCore.asScreen(this), e);
    }
    
    public final void toggleActive()
    {
        boolean active1;
        if(GuardedAccessors.isBusy())
            active1 = false;
        else
            active1 = true;
        // active is set to the opposite of isBusy, and the screen is shown only when it becomes
        // true.
        active = active1;
        if(active1)
            GuardedAccessors.show(GameCore.asScreen(this));
    }
    
    @Override
    public final void handleDrag()
    {
        // Detaches before the superclass drag handling, just as handleSlotClick below attaches
        // before its superclass call.
        CallGuards.detach(GameCore.asScreen(this));
        super.handleDrag();
    }
    
    @Override
    public final void handleSlotClick()
    {
        CallGuards.attach(GameCore.asScreen(this));
        super.handleSlotClick();
    }
    
    public static void cinitclone()
    {
        active = false;
    }
    
    public static void clears()
    {
        active = false;
        // Dropping instance makes the next getInstance build a fresh screen.
        instance = null;
    }
    
    static
    {
        Static.regClass(109);
        cinitclone();
    }
}
