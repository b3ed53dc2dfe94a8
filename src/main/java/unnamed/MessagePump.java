/*
 * Background sender that drains a shared packet queue into a network connection. run loops while
 * the connection is open; once the connection reports ready, it removes packets from the head of
 * the queue and sends each in order, then sleeps 10 ms. An IOException while sending is logged and
 * ends the thread, while an interrupt only restarts the polling.
 */
package unnamed;

import com.oblano.FieldAccess;
import com.oblano.Stat;
import java.io.IOException;
import java.util.Vector;

public final class MessagePump implements Runnable {
	/**
	 * Filled by other code; run is the only remover here, taking from index 0 so packets leave in
	 * insertion order.
	 */
	public final Vector queue;
	private NetConnection host;
	public MessagePump(NetConnection h){
		host=h;
		queue=new Vector<>();
	}
	@Override
	public final void run(){
		while(true){
			try {
				while(true){
					if(!ObfuscatedHelpers.isOpen(getHost(this))){
						return;
					}
					if(isRunning(getHost(this))){
						// Packets queued before the connection is ready stay here until it is.
						while(ObfuscatedHelpers.size(getQueue(this))>0){
							Packet2 pk=(Packet2)GuardedAccessors.getElementAt(getQueue(this),0);
							GameHelpers.removeAt(getQueue(this),0);
							enqueueMessage(getHost(this),pk);
						}
					}
					// an interrupted sleep restarts the polling loop
					try { FieldAccess.sleep(10L); } catch (InterruptedException err){ break; }
				}
			}catch(IOException err){
				FieldAccessHelper.logError(err);
				return;
			}
		}
	}
	public static NetConnection getHost(Object o) {
		NetConnection host;
		if(Accessors.flag()<0){
			host=((MessagePump)o).host;
		}else{
			host=null;
		}
		return host;
	}
	public static void enqueueMessage(Object o,Object pack) throws IOException {
		if(ObfuscatedHelpers.flag()>=0){
			NetConnection.sendMessage((NetConnection)o,(Packet2)pack);
		}
	}
	public static Vector getQueue(Object o) {
		Vector queue;
		if(Stat.flag()>0){
			queue=((MessagePump)o).queue;
		}else{
			queue=null;
		}
		return queue;
	}
	// Sending waits until the connection is keyed (cCon; the app copy's MessageSender tests its
	// connection's "encrypted" flag here).
	public static boolean isRunning(Object o) {
		boolean running;
		if(FieldAccess.flag()>=0){
			running=((NetConnection)o).cCon;
		}else{
			running=false;
		}
		return running;
	}
}
