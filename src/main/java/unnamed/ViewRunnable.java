/*
 * Wraps one AndroidComposeView and a selector so a view callback can be posted as a Runnable; run
 * calls one of four static functions with that view.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Runs one of several view callbacks, chosen by the selector.
 */
public final class ViewRunnable implements Runnable {
   public final int selector;
   public final AndroidComposeView view;


   public ViewRunnable(AndroidComposeView view,int selector){
      this.selector=selector;
      this.view=view;
   }


   @Override
   public final void run(){
      // Selectors 0 and 1 call methods on AndroidComposeView itself, while 2 and every other value
      // go through its Companion, so an unknown selector behaves like the last case.
      switch(this.selector){
         case 0:{
            androidx.compose.ui.platform.AndroidComposeView.b(this.view);
            break;
         }
         case 1:{
            androidx.compose.ui.platform.AndroidComposeView.c(this.view);
            break;
         }
         case 2:{
            androidx.compose.ui.platform.AndroidComposeView.Companion.b(this.view);
            break;
         }
         default:{
            androidx.compose.ui.platform.AndroidComposeView.Companion.c(this.view);
            break;
         }
      }
   }
}
