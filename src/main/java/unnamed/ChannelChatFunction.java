/*
 * Captures a channel id, a timestamp and a tag array, then passes all three plus the invoked
 * TagArrayBuilder to ChannelChat: selector 0 picks a, and any other value picks b.
 */
package unnamed;

/**
 * Builds channel chat tags from the captured values.
 */
public final class ChannelChatFunction implements kotlin.jvm.functions.Function1 {
   public final int        selector;
   public final String     channelId;
   public final long       timestamp;
   public final String[][] tags;


	/**
	 * Parameter order differs from field order: createdAt comes first and is stored as timestamp,
	 * and channelId comes last.
	 */
	public ChannelChatFunction(long createdAt,int selector,String[][] tags,String channelId){
	   this.selector=selector;
	   this.channelId=channelId;
	   this.timestamp=createdAt;
	   this.tags=tags;
	}


   @Override
   public final Object invoke(Object obj){
	  Object r;
	   switch (this.selector) {
		  case 0: {
			  r=com.bririria.quartz.concord.cord03Channels.ChannelChat.a(this.channelId,this.timestamp,this.tags,(com.bririria.quartz.nip01Core.core.TagArrayBuilder)obj);
			  break;
		  }
		  default:{
            r=com.bririria.quartz.concord.cord03Channels.ChannelChat.b(this.channelId,this.timestamp,this.tags,(com.bririria.quartz.nip01Core.core.TagArrayBuilder)obj);
            break;
		  }
	  }
	  return r;
   }
}
