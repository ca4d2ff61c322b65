/*
 * Routes a view click to one of three actions picked by a kind byte fixed at construction, casting
 * the four untyped slots to whatever that action needs. Kind 0 pins a single track in a player's
 * track selection and then closes a settings window. Kind 1 and every other kind pass all four
 * slots and the clicked view to static helpers of ad SDK classes.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

// Click listener that performs one of several actions, chosen by kind.
public final class ClickDispatcher implements View.OnClickListener {
  /**
   * 0 selects the track branch, 1 the first helper, and any other value the default helper.
   */
  public final byte kind;
  /**
   * The four slots are untyped, and each branch casts them itself, so a slot of the wrong type
   * fails with ClassCastException only when the view is clicked.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  public ClickDispatcher(Object first, Object second, Object third, Object fourth, byte kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final void onClick(View view) {
    byte kind = this.kind;
    Object fourth = this.fourth;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (kind) {
      case 0:
        TrackAdapter adapter = (TrackAdapter) first;
        PlayerHandle playerHandle = (PlayerHandle) second;
        TrackGroupInfo groupInfo = (TrackGroupInfo) third;
        TrackInfo trackInfo = (TrackInfo) fourth;
        PlayerImpl player = (PlayerImpl) playerHandle;
        // If command 29 is not available, nothing changes and the window stays open.
        if (player.isCommandAvailable(29)) {
          TrackParameters parameters = player.getTrackSelectionParameters();
          TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
          TrackOverride override = new TrackOverride(groupInfo, ListFactory.of(trackInfo.trackIndex));
          TrackGroupInfo overrideGroup = override.group;
          // Clearing by type before the put keeps the new override from being removed by that same
          // clear.
          builder.clearOverridesOfType(overrideGroup.type);
          builder.overrides.put(overrideGroup, override);
          builder.enableTrackType(trackInfo.groupInfo.group.type);
          player.setTrackSelectionParameters(new TrackParameters(builder));
          String label = trackInfo.label;
          // Only adapter kind 0 stores the label in subtext slot 1; every kind dismisses the
          // window.
          switch (adapter.kind) {
          case 0:
              adapter.owner.settingsAdapter.subtexts[1] = label;
              // Falls through: the window is dismissed in every case.
          default:
            adapter.controlView.settingsWindow.dismiss();
          }
        }
        break;
      case 1:
        com.applovin.impl.b2.U((com.applovin.impl.b2) first, (com.applovin.impl.sdk.ad.b) second, (com.applovin.impl.sdk.l) third, (Activity) fourth, view);
        return;
      default:
        com.applovin.impl.c2.W((com.applovin.impl.c2) first, (com.applovin.impl.sdk.ad.b) second, (com.applovin.impl.sdk.l) third, (Activity) fourth, view);
        return;
    }
  }
}
