/*
 * Coordinates a primary request and a fallback error request that share one lock and report to an
 * optional parent. begin starts only the primary; onRequestFailed for the primary marks it FAILED
 * and starts the error request. Only a failure of the error request reaches the parent, while any
 * success does. The status fields change only under requestLock. The constructor does not set
 * primary or error, and both are dereferenced without null checks, so both must be assigned before
 * any other call.
 */
package obfuscated;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

// Runs the error request only after the primary request has failed.
public final class RequestPairCoordinator implements Request2, Request {
 @Nullable
 public final Request2 parent;
 public final Object requestLock;
 @GuardedBy("requestLock")
 public RequestStatus primaryState;
 @GuardedBy("requestLock")
 public RequestStatus errorState;
 public volatile Request primary;
 public volatile Request error;

 public RequestPairCoordinator(Object requestLock, @Nullable Request2 parent) {
  // Both start CLEARED, so isCleared is true until begin.
  RequestStatus requestStatus = RequestStatus.CLEARED;
  this.primaryState = requestStatus;
  this.errorState = requestStatus;
  this.requestLock = requestLock;
  this.parent = parent;
 }

 @Override
 public final boolean isAnyResourceSet() {
  synchronized (this.requestLock) {
   return this.primary.isAnyResourceSet() || this.error.isAnyResourceSet();
  }
 }

 @Override
 public final boolean canSetImage(Request request) {
  synchronized (this.requestLock) {
   Request2 parent = this.parent;
   // Needs both the parent's consent and a valid request; the error request is refused until the
   // primary has failed.
   return (parent == null || parent.canSetImage(this)) && isValidRequest(request);
  }
 }

 @Override
 public final void onRequestFailed(Request request) {
  synchronized (this.requestLock) {
   // Any request other than error counts as the primary failing. The RUNNING check keeps repeated
   // primary failures from starting the error request twice.
   if (!request.equals(this.error)) {
    this.primaryState = RequestStatus.FAILED;
    if (this.errorState != RequestStatus.RUNNING) {
     this.errorState = RequestStatus.RUNNING;
     this.error.begin();
    }
    return;
   }
   // Only the error request's failure is passed up, so a primary failure that falls back stays
   // hidden from the parent.
   this.errorState = RequestStatus.FAILED;
   Request2 parent = this.parent;
   if (parent != null) {
    parent.onRequestFailed(this);
   }
  }
 }

 @Override
 public final void clear() {
  synchronized (this.requestLock) {
   RequestStatus cleared = RequestStatus.CLEARED;
   this.primaryState = cleared;
   this.primary.clear();
   // The primary is always cleared; the error request is cleared only if it ever left CLEARED.
   if (this.errorState != cleared) {
    this.errorState = cleared;
    this.error.clear();
   }
  }
 }

 @Override
 public final Request2 getRoot() {
  synchronized (this.requestLock) {
   Request2 parent = this.parent;
   // Walks up the parents and returns the topmost coordinator.
   return parent != null ? parent.getRoot() : this;
  }
 }

 @Override
 public final boolean isEquivalentTo(Request request) {
  // Equivalent only when both children are pairwise equivalent; this check does not take the lock.
  if (request instanceof RequestPairCoordinator) {
   RequestPairCoordinator other = (RequestPairCoordinator) request;
   if (this.primary.isEquivalentTo(other.primary) && this.error.isEquivalentTo(other.error)) {
    return true;
   }
  }
  return false;
 }

 @Override
 public final void onRequestSuccess(Request request) {
  synchronized (this.requestLock) {
   // A success from a request that is neither child changes no status but still notifies the
   // parent.
   if (request.equals(this.primary)) {
    this.primaryState = RequestStatus.SUCCESS;
   } else if (request.equals(this.error)) {
    this.errorState = RequestStatus.SUCCESS;
   }
   Request2 parent = this.parent;
   if (parent != null) {
    parent.onRequestSuccess(this);
   }
  }
 }

 @Override
 public final boolean isCleared() {
  synchronized (this.requestLock) {
   return this.primaryState == RequestStatus.CLEARED && this.errorState == RequestStatus.CLEARED;
  }
 }

 @Override
 public final boolean canNotifyStatusChanged(Request request) {
  synchronized (this.requestLock) {
   Request2 parent = this.parent;
   return (parent == null || parent.canNotifyStatusChanged(this)) && isValidRequest(request);
  }
 }

 @Override
 public final void begin() {
  synchronized (this.requestLock) {
   // Repeated begin calls are ignored while the primary is RUNNING. A PAUSED primary is restarted,
   // but a paused error request is not.
   if (this.primaryState != RequestStatus.RUNNING) {
    this.primaryState = RequestStatus.RUNNING;
    this.primary.begin();
   }
  }
 }

 @Override
 public final boolean isComplete() {
  synchronized (this.requestLock) {
   // Complete when either child has succeeded, so a successful fallback counts.
   return this.primaryState == RequestStatus.SUCCESS || this.errorState == RequestStatus.SUCCESS;
  }
 }

 @Override
 public final boolean isRunning() {
  synchronized (this.requestLock) {
   return this.primaryState == RequestStatus.RUNNING || this.errorState == RequestStatus.RUNNING;
  }
 }

 @Override
 public final boolean canNotifyCleared(Request request) {
  boolean result;
  synchronized (this.requestLock) {
   Request2 parent = this.parent;
   result = (parent == null || parent.canNotifyCleared(this)) && isValidRequest(request);
  }
  return result;
 }

 @GuardedBy("requestLock")
 public final boolean isValidRequest(Request request) {
  // The caller must hold requestLock. The error request counts only once the primary is FAILED.
  return request.equals(this.primary) || this.primaryState == RequestStatus.FAILED && request.equals(this.error);
 }

 @Override
 public final void pause() {
  synchronized (this.requestLock) {
   // Only RUNNING children move to PAUSED; finished or cleared children keep their status.
   if (this.primaryState == RequestStatus.RUNNING) {
    this.primaryState = RequestStatus.PAUSED;
    this.primary.pause();
   }
   if (this.errorState == RequestStatus.RUNNING) {
    this.errorState = RequestStatus.PAUSED;
    this.error.pause();
   }
  }
 }
}
