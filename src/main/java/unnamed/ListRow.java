package unnamed;

public class ListRow extends FrameRenderer
{
    // Set while the screen blocks input (com.oblano.Accessors.isBlocked).
    public boolean blocked;
    @Override
    public void onSlotChanged(int i)
    {
        super.onSlotChanged(i);
    }
    
    int left;
    int top;
    int width;
    int height;
    String items[];
    public int count;
    // Ticks left before the dialog closes (GameController.resetDialogs gives 20).
    public int delay;
    
    /**
     * Starts with no entries counted.
     */
    public ListRow()
    {
        count = 0;
    }
}
