/*
 * Prepares the game activity's WebView and loads the game URL. It enables JavaScript, DOM storage,
 * media autoplay and caching, and sets layout and rendering options. It then installs the
 * activity's page client and a JavaScript bridge before calling loadUrl. The activity's binding
 * field is read again before each step; if it is null at any point, run throws Kotlin's
 * uninitialized-property exception, so the binding must be set before this runs.
 */
package obfuscated;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.lanravo.scene.games.play.GamePlayActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GameWebLoader implements Runnable {
   public final GamePlayActivity activity;
   public final String gameUrl;

   public GameWebLoader(GamePlayActivity activity, String gameUrl) {
      this.activity = activity;
      this.gameUrl = gameUrl;
   }

   @Override
   public final void run() {
      final GamePlayActivity activity = this.activity;
      final String gameUrl = this.gameUrl;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(gameUrl, "$gameUrl");
      GamePlayBinding binding = activity.binding;
      if (binding == null) {
         // throwUninitializedPropertyAccessException always throws; the throw null after it only
         // marks the branch as ending for the compiler.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      WebSettings settings = binding.webView.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setDomStorageEnabled(true);
      // Lets game audio and video start without a user tap.
      settings.setMediaPlaybackRequiresUserGesture(false);
      settings.setAppCacheEnabled(true);
      settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
      // Cached content is used even when expired.
      settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
      settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
      // With wide viewport on, the page's viewport meta tag decides the layout width.
      settings.setUseWideViewPort(true);
      settings.setSaveFormData(true);
      settings.setEnableSmoothTransition(true);
      binding = activity.binding;
      if (binding != null) {
         binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
         binding = activity.binding;
         if (binding != null) {
            binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            binding = activity.binding;
            if (binding != null) {
               // The page client is set before loadUrl, so it sees the very first page load.
               binding.webView.setWebViewClient(new GamePlayActivity.PageLoadClient(activity));
               binding = activity.binding;
               if (binding != null) {
                  WebView webView = binding.webView;
                  // The bridge receives the multiplayer flag and game type as values at setup
                  // time, so later changes on the activity do not reach it.
                  boolean multiplayer = activity.getGameEntity().isMultiplayer();
                  String gameType = activity.getMultiplayerGameType();
                  Intrinsics.checkNotNullExpressionValue(gameType, "multiplayerGameType");
                  // Page scripts see this object as window.BRIDGE. WebView injects it only into
                  // pages loaded after this call, which is why it must come before loadUrl.
                  webView.addJavascriptInterface(new GameMessageBridge(activity, multiplayer, gameType), "BRIDGE");
                  binding = activity.binding;
                  if (binding != null) {
                     binding.webView.loadUrl(gameUrl);
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
