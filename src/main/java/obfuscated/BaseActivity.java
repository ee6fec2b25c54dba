package obfuscated;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.lanravo.scene.chat.messagelist.addmember.AddMembersOptionsActivity;
import app.lanravo.scene.games.over.GameOverActivity;
import app.lanravo.scene.games.over.GameOverActivity_GeneratedInjector;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkActivity;
import app.lanravo.scene.rewards.RewardsWebViewActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the scene activities that extend it (RewardsWebViewActivity, TrendingHashTagActivity,
 * ...): builds the activity component lazily, hands Hilt's view-model factory to viewModels(), and
 * injects the activities that have injected members once, before super.onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    if (!injected) {
      injected = true;
      if (this instanceof app.lanravo.revamp.activity.invitefriends.InviteFriendsActivity) {
        ((InviteFriendsEntryPoint) generatedComponent()).injectInviteFriendsActivity((app.lanravo.revamp.activity.invitefriends.InviteFriendsActivity) this);
      }
      if (this instanceof RewardsWebViewActivity) {
        ((RewardsWebViewEntryPoint) generatedComponent()).inject((RewardsWebViewActivity) this);
      } else if (this instanceof GameOverActivity) {
        ((GameOverActivity_GeneratedInjector) generatedComponent()).injectGameOverActivity((GameOverActivity) this);
      } else if (this instanceof ShareGameLinkActivity) {
        ((ShareGameLinkEntryPoint) generatedComponent()).injectShareGameLinkActivity((ShareGameLinkActivity) this);
      } else if (this instanceof app.lanravo.scene.games.details.GameDetailsActivity) {
        ((GameDetailsInjector) generatedComponent()).inject((app.lanravo.scene.games.details.GameDetailsActivity) this);
      } else if (this instanceof app.lanravo.scene.chat.createchannel.addmembers.AddMembersActivity) {
        ((app.lanravo.scene.chat.createchannel.addmembers.AddMembersActivity_GeneratedInjector) generatedComponent()).injectAddMembersActivity((app.lanravo.scene.chat.createchannel.addmembers.AddMembersActivity) this);
      } else if (this instanceof app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity) {
        ((EnterChannelPropertyInjector) generatedComponent()).inject((app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity) this);
      } else if (this instanceof AddMembersOptionsActivity) {
        ((AddMembersOptionsActivityEntryPoint) generatedComponent()).injectAddMembersOptionsActivity((AddMembersOptionsActivity) this);
      } else if (this instanceof app.lanravo.selravo.vlogging.activity.RecordedActivity) {
        ((app.lanravo.selravo.vlogging.activity.RecordedActivity_GeneratedInjector) generatedComponent()).injectRecordedActivity((app.lanravo.selravo.vlogging.activity.RecordedActivity) this);
      } else if (this instanceof app.lanravo.selravo.vlogging.trimcut.TrimCutActivity) {
        ((TrimCutInjector) generatedComponent()).inject((app.lanravo.selravo.vlogging.trimcut.TrimCutActivity) this);
      } else if (this instanceof app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity) {
        ((MessageListInjector) generatedComponent()).inject((app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity) this);
      }
    }
    super.onCreate(savedInstanceState);
    // A screen that names its layout (the vlog recorder) gets it set here, before setupViews.
    if (getLayoutId() != 0) {
      setContentView(getLayoutId());
    }
    // The screens built on the template (InviteFriendsActivity) set up their views from the launch
    // intent, then bind their clicks; a title id of -1 leaves the title as it is.
    setupViews(getIntent());
    bindClickListeners();
    initObservers();
    if (getTitleResId() != -1) {
      setTitle(getTitleResId());
    }
  }

  /** Sets the content view and views up from the launch intent; nothing by default. */
  protected void setupViews(@Nullable Intent intent) {
  }

  /** Binds the screen's click listeners, after setupViews; nothing by default. */
  protected void bindClickListeners() {
  }

  /** The screen's layout, set in onCreate before setupViews; 0 sets none (the screen sets its own). */
  public int getLayoutId() {
    return 0;
  }

  /** Starts observing the screen's data, after bindClickListeners; nothing by default. */
  public void initObservers() {
  }

  /** The screen's title, or -1 for none. */
  public int getTitleResId() {
    return -1;
  }
}
