/*
 * Resumption frame for the static fetchItems method of PlaylistViewModel4. It records the resume
 * value and re-enters fetchItems, passing the captured view model and itself as the continuation.
 */
package app.playlist3;

import Sc.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {

   public PlaylistViewModel4 L$0;
   public Object result;
   public int label;
   public final PlaylistViewModel4 this$0;

   public RepositoryContinuation(PlaylistViewModel4 repositoryViewModel, ContinuationImpl continuation) {
      super(continuation);
      this.this$0 = repositoryViewModel;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return PlaylistViewModel4.fetchItems(this.this$0, this);
   }
}
