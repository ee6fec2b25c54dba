/*
 * Applies a links fragment's resource state to its views. Loading shows the progress bar, success
 * shows the list with the received attachments, and failure shows the title view with the error
 * message. Each branch also sets the fragment's attached flag, which is true only while loading.
 * Any other state type changes nothing.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.channeldetails.attachments.links.LinksFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LinksStateObserver implements ValueObserver {
    public final LinksFragment f$0;

    public LinksStateObserver(LinksFragment linksFragment) {
        this.f$0 = linksFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LinksFragment linksFragment = this.f$0;
        Resource2 result = (Resource2) obj;
        LinksFragment.Companion companion = LinksFragment.Companion;
        Intrinsics.checkNotNullParameter(linksFragment, "this$0");
        // Loading leaves the title and list visibility as they were. Each getBinding result goes
        // through checkNotNull, which throws when the fragment's binding is null.
        if (result instanceof Resource2.Loading) {
            linksFragment.setAttached(true);
            ProgressRecyclerBinding2 binding = linksFragment.getBinding();
            Intrinsics.checkNotNull(binding);
            binding.progressBar.setVisibility(View.VISIBLE);
        } else if (result instanceof Resource2.Success) {
            // Success data is cast to List, so any other payload type throws ClassCastException.
            List attachments = (List) ((Resource2.Success) result).data;
            linksFragment.setAttached(false);
            ProgressRecyclerBinding2 binding2 = linksFragment.getBinding();
            Intrinsics.checkNotNull(binding2);
            binding2.titleView.setVisibility(View.GONE);
            ProgressRecyclerBinding2 binding3 = linksFragment.getBinding();
            Intrinsics.checkNotNull(binding3);
            binding3.recyclerView.setVisibility(View.VISIBLE);
            ProgressRecyclerBinding2 binding4 = linksFragment.getBinding();
            Intrinsics.checkNotNull(binding4);
            binding4.progressBar.setVisibility(View.GONE);
            linksFragment.getAdapter().submitList(attachments);
        } else if (result instanceof Resource2.Failure) {
            String str = ((Resource2.Failure) result).message;
            linksFragment.setAttached(false);
            ProgressRecyclerBinding2 binding5 = linksFragment.getBinding();
            Intrinsics.checkNotNull(binding5);
            binding5.titleView.setVisibility(View.VISIBLE);
            ProgressRecyclerBinding2 binding6 = linksFragment.getBinding();
            Intrinsics.checkNotNull(binding6);
            binding6.recyclerView.setVisibility(View.GONE);
            ProgressRecyclerBinding2 binding7 = linksFragment.getBinding();
            Intrinsics.checkNotNull(binding7);
            binding7.progressBar.setVisibility(View.GONE);
            ProgressRecyclerBinding2 binding8 = linksFragment.getBinding();
            Intrinsics.checkNotNull(binding8);
            // The failure message becomes the title text, shown in place of the list.
            binding8.titleView.setText(str);
        }
    }
}
