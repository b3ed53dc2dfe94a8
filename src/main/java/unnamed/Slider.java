/*
 * An ObjectList of Actor2 entries, with two static instances and static helpers that append actors
 * to groups held elsewhere. tickAll advances each actor and drops expired ones. drawAll passes
 * each live actor with the painter to applyToList, and expireAll marks and removes every non-null
 * entry.
 */
package unnamed;

import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;


public final class Slider extends ObjectList 
{

	public static Slider instance;

	public static Slider fallbackInstance;
	
	static {
		Static.regClass(96);
		cinitclone();
	}
	
	
	public static void cinitclone()
	{
		instance = new Slider();
		fallbackInstance = new Slider();
	}
	
	public static void addActor(Actor2 actor)
	{
		NetKit.append(com.oblano.Accessors.getActorGroup(), actor);
	}
	
	public static void addActorToPool(Actor2 actor)
	{
		NetKit.append(Assets.getPoolGroup(), actor);
	}
	
	public final void tickAll()
	{
		// Walks from the end so that removeAt(i) only shifts entries already visited; a forward
		// walk would skip the entry after each removal.
		for (int i = ShortArrayCipherA.size(this) - 1; i >= 0; --i)
		{
			Actor2 actor = (Actor2) FieldAccess.elementAt(this, i);
			
			if (actor != null)
			{
				FieldAccess.tick(actor);
				
				if (FieldAccess.isExpired(actor))
				{
					ShortArrayCipherA.removeAt(this, i);
				}
			}
		}
	} 
	
	public final void drawAll(GraphicsPainter g)
	{
		for (int i = 0; i < ShortArrayCipherA.size(this); ++i)
		{
			final Actor2 actor = (Actor2) FieldAccess.elementAt(this, i);
			
			// Expired actors still in the list are skipped, as are null slots.
			if (actor != null && !(FieldAccess.isExpired(actor)))
			{
				ObfuscatedHelpers.applyToList(actor, g);
			}
		}
	}
	
	public final void expireAll()
	{
		// Null slots are neither marked nor removed.
		for (int i = ShortArrayCipherA.size(this) - 1; i >= 0; --i)
		{
			Actor2 actor = (Actor2) FieldAccess.elementAt(this, i);
			
			if (actor != null)
			{
				actor.discarded = true;
				ShortArrayCipherA.removeAt(this, i);
			}
		}
	}
	
	/**
	 * Both instances stay null until cinitclone runs again.
	 */
	public static void clears()
	{
		instance = null;
		fallbackInstance = null;
	}
}
