package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;

/**
 * List of active actors, ticked and drawn once per frame.
 */
public final class ActorGroup extends ObjectList 
{

	public static ActorGroup instance;

	public static ActorGroup fallbackInstance;
	
	static {
		Static.regClass(96);
		cinitclone();
	}
	
	
	public static void cinitclone()
	{
		instance = new ActorGroup();
		fallbackInstance = new ActorGroup();
	}
	
	public static void addActor(Actor2 actor)
	{
		ValueAccessors.append(FieldAccessor.getActorGroup(), actor);
	}
	
	public static void addActorToPool(Actor2 actor)
	{
		ValueAccessors.append(ValueAccessors.getPoolGroup(), actor);
	}
	
	public final void tickAll()
	{
		// Iterating from the end lets removeAt drop expired actors without skipping the next
		// element.
		for (int i = game.com.oblano.ValueAccessors.size(this) - 1; i >= 0; --i)
		{
			Actor2 actor = (Actor2) StaticAccessors.elementAt(this, i);
			
			if (actor != null)
			{
				FieldAccessor.tick(actor);
				
				if (StaticAccessors.isExpired(actor))
				{
					game.com.oblano.ValueAccessors.removeAt(this, i);
				}
			}
		}
	} 
	
	public final void drawAll(DrawContext g)
	{
		for (int i = 0; i < game.com.oblano.ValueAccessors.size(this); ++i)
		{
			final Actor2 actor = (Actor2) StaticAccessors.elementAt(this, i);
			
			// Expired actors are skipped so one that expired during the same frame is not drawn.
			if (actor != null && !(StaticAccessors.isExpired(actor)))
			{
				Settings.applyToList(actor, g);
			}
		}
	}
	
	public final void expireAll()
	{
		for (int i = game.com.oblano.ValueAccessors.size(this) - 1; i >= 0; --i)
		{
			Actor2 actor = (Actor2) StaticAccessors.elementAt(this, i);
			
			if (actor != null)
			{
				// Each actor is flagged discarded before removal so any remaining holder can see
				// it has been dropped.
				actor.discarded = true;
				game.com.oblano.ValueAccessors.removeAt(this, i);
			}
		}
	}
	
	public static void clears()
	{
		instance = null;
		fallbackInstance = null;
	}
}
