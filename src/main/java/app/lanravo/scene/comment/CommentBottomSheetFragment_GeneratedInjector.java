/*
 * Entry point installed in the fragment component; a component cast to this type injects the
 * fields of a CommentBottomSheetFragment through injectCommentBottomSheetFragment.
 */
package app.lanravo.scene.comment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommentBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommentBottomSheetFragment_GeneratedInjector {
  void injectCommentBottomSheetFragment(CommentBottomSheetFragment commentBottomSheetFragment);
}
