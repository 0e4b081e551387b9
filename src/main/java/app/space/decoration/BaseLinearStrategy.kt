/*
 * Computes spacing for a list RecyclerView one position at a time. The list's two outer ends get
 * primaryEdgeSpace, each side between neighbours gets half of primarySpace so that adjacent items
 * sit primarySpace apart, and every item gets secondaryEdgeSpace on both cross-axis sides.
 * Orientation and reverseLayout are read on each call; subclasses only add shouldSkip.
 */
package app.space.decoration

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import app.space.info.SpaceInfoData

abstract class BaseLinearStrategy(
  private val spaceInfo: SpaceInfoData,
  private val layoutManager: LinearLayoutManager
) :
  ItemOffsetStrategy {
  override fun setOffsets(outRect: Rect, position: Int, itemCount: Int) {
    if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
      // A lone item is both first and last, so it gets edge space at both ends; this check must
      // come before the position tests.
      if (itemCount == 1) {
        outRect.set(
          spaceInfo.secondaryEdgeSpace.toInt(),
          spaceInfo.primaryEdgeSpace.toInt(),
          spaceInfo.secondaryEdgeSpace.toInt(),
          spaceInfo.primaryEdgeSpace.toInt()
        )
      } else {
        if (position == 0) {
          // With reverseLayout the first item sits at the bottom, so its edge inset moves from the
          // top to the bottom.
          outRect.set(
            spaceInfo.secondaryEdgeSpace.toInt(),
            if (layoutManager.reverseLayout) (spaceInfo.primarySpace / 2).toInt() else spaceInfo.primaryEdgeSpace.toInt(),
            spaceInfo.secondaryEdgeSpace.toInt(),
            if (layoutManager.reverseLayout) spaceInfo.primaryEdgeSpace.toInt() else
              (spaceInfo.primarySpace / 2).toInt()
          )
        } else if (position == itemCount - 1) {
          outRect.set(
            spaceInfo.secondaryEdgeSpace.toInt(),
            if (layoutManager.reverseLayout) spaceInfo.primaryEdgeSpace.toInt() else (spaceInfo.primarySpace / 2).toInt(),
            spaceInfo.secondaryEdgeSpace.toInt(),
            if (layoutManager.reverseLayout) (spaceInfo.primarySpace / 2).toInt() else
              spaceInfo.primaryEdgeSpace.toInt()
          )

        } else {
          // Inner items get half of primarySpace on each side, so a primarySpace of 10 gives 5 + 5
          // between two items. An odd value truncates, so 15 gives 7 + 7.
          outRect.set(
            spaceInfo.secondaryEdgeSpace.toInt(),
            (spaceInfo.primarySpace / 2).toInt(),
            spaceInfo.secondaryEdgeSpace.toInt(),
            (spaceInfo.primarySpace / 2).toInt()
          )
        }
      }
    } else if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
      // For a horizontal list the cases are the same, with left and right as the primary axis and
      // top and bottom as the cross axis.
      if (itemCount == 1) {
        outRect.set(
          spaceInfo.primaryEdgeSpace.toInt(),
          spaceInfo.secondaryEdgeSpace.toInt(),
          spaceInfo.primaryEdgeSpace.toInt(),
          spaceInfo.secondaryEdgeSpace.toInt()
        )
      } else {
        if (position == 0) {
          // With reverseLayout the first item sits at the far end, so its edge inset moves to the
          // right side.
          outRect.set(
            if (layoutManager.reverseLayout) (spaceInfo.primarySpace / 2).toInt() else spaceInfo.primaryEdgeSpace.toInt(),
            spaceInfo.secondaryEdgeSpace.toInt(),
            if (layoutManager.reverseLayout) spaceInfo.primaryEdgeSpace.toInt() else
              (spaceInfo.primarySpace / 2).toInt(),
            spaceInfo.secondaryEdgeSpace.toInt()
          )
        } else if (position == itemCount - 1) {
          outRect.set(
            if (layoutManager.reverseLayout) spaceInfo.primaryEdgeSpace.toInt() else (spaceInfo.primarySpace / 2).toInt(),
            spaceInfo.secondaryEdgeSpace.toInt(),
            if (layoutManager.reverseLayout) (spaceInfo.primarySpace / 2).toInt() else
              spaceInfo.primaryEdgeSpace.toInt(),
            spaceInfo.secondaryEdgeSpace.toInt()
          )
        } else {
          outRect.set(
            (spaceInfo.primarySpace / 2).toInt(), spaceInfo.secondaryEdgeSpace.toInt()
            , (spaceInfo.primarySpace / 2).toInt(),
            spaceInfo.secondaryEdgeSpace.toInt()
          )
        }
      }
    }

  }

}
