/*
 * Computes per-item spacing for a grid RecyclerView. setOffsets fills outRect for one adapter
 * position, using the span index and span-group index from the GridLayoutManager's SpanSizeLookup.
 * Across the spans, each partial-span cell's two insets add up to itemSize, and neighbouring cells
 * together leave secondarySpace between them. Along the scroll axis, outer groups get
 * primaryEdgeSpace and inner sides get half of primarySpace. Orientation and reverseLayout are
 * read on each call, while spanCount and the lookup are captured once at construction; subclasses
 * only add shouldSkip.
 */
package app.space.decoration

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.space.info.SpaceInfoData

/**
 * The layout manager must be a GridLayoutManager, because the casts below throw ClassCastException
 * during construction otherwise.
 */
abstract class BaseGridStrategy(
  private val spaceInfo: SpaceInfoData,
  private val layoutManager: LinearLayoutManager
) :
    ItemOffsetStrategy {
  /**
   * Read once, so a later change to the manager's span count is not seen by setOffsets.
   */
  private val spanCount = (layoutManager as GridLayoutManager).spanCount

  /**
   * 获取的是每列占据多少个格子的信息
   * */
  private val spanSizeLookup = (layoutManager as GridLayoutManager).spanSizeLookup

  /**
   * 子项的宽度
   * */
  private val itemSize =
    (spaceInfo.secondarySpace * (spanCount - 1) + spaceInfo.secondaryEdgeSpace * 2) / spanCount

  init {
    // Caches span indices, since setOffsets calls getSpanIndex for every item laid out.
    spanSizeLookup.isSpanIndexCacheEnabled = true
  }

  /**
   * ltOffset grows linearly with spanIndex and rbOffset is what remains of itemSize, so one cell's
   * end inset plus the next cell's start inset equals secondarySpace. Example: spanCount 3,
   * secondarySpace 12 and secondaryEdgeSpace 3 give itemSize (12*2+6)/3 = 10 and itemContentSize
   * 4. That yields ltOffset 3, 5, 7 and rbOffset 7, 5, 3, so the outer edges are 3 and each gap is
   * 7+5 = 12.
   */
  override fun setOffsets(outRect: Rect, position: Int, itemCount: Int) {
    //子项内容区域的宽度
    val itemContentSize =
      itemSize - spaceInfo.secondaryEdgeSpace - spaceInfo.secondaryEdgeSpace
    // 格子编号，从0开始
    val spanIndex = spanSizeLookup.getSpanIndex(position, spanCount)
    //子项的起始坐标
    val ltOffset =
      (spanIndex + 1 - 1) * (itemContentSize / (spanCount - 1)) + spaceInfo.secondaryEdgeSpace
    //子项的结束坐标
    val rbOffset = itemSize - ltOffset
    //最后一组的分组位置，从零开始
    val lastGroupIndex = spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount)
    //当前子项的分组位置
    val groupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount)
    // True only for an item whose span size fills the whole row. Such an item gets
    // secondaryEdgeSpace on both cross-axis sides instead of the span offsets.
    val isTheLastItem = spanCount == spanSizeLookup.getSpanSize(position)

    // In a vertical grid the primary insets are top and bottom. The half-primarySpace insets on
    // the facing sides of two adjacent rows add up to primarySpace, with each half truncated by
    // toInt.
    if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
      // When the last group index is 0, items of that group get primaryEdgeSpace on both primary
      // sides.
      if (lastGroupIndex == 0 && groupIndex == lastGroupIndex) {
        outRect.set(
          if (isTheLastItem) spaceInfo.secondaryEdgeSpace.toInt() else ltOffset.toInt(), spaceInfo.primaryEdgeSpace.toInt(),
          if (isTheLastItem) spaceInfo.secondaryEdgeSpace.toInt() else rbOffset.toInt(),
          spaceInfo.primaryEdgeSpace.toInt()
        )
      } else if (groupIndex == 0) {
        // For the first group, the outer edge is the top normally and the bottom when
        // reverseLayout puts that group at the bottom.
        outRect.set(
          if (isTheLastItem) spaceInfo.secondaryEdgeSpace.toInt() else ltOffset.toInt(),
          if (layoutManager.reverseLayout) (spaceInfo.primarySpace / 2).toInt() else spaceInfo.primaryEdgeSpace.toInt(),
          if (isTheLastItem) spaceInfo.secondaryEdgeSpace.toInt() else rbOffset.toInt(),
          if (layoutManager.reverseLayout) spaceInfo.primaryEdgeSpace.toInt() else (spaceInfo.primarySpace / 2).toInt()
        )
      } else if (groupIndex == lastGroupIndex) {
        outRect.set(
          if (isTheLastItem) spaceInfo.secondaryEdgeSpace.toInt() else ltOffset.toInt(),
          if (layoutManager.reverseLayout) spaceInfo.primaryEdgeSpace.toInt() else (spaceInfo.primarySpace / 2).toInt(),
          if (isTheLastItem) spaceInfo.secondaryEdgeSpace.toInt() else rbOffset.toInt(),
          if (layoutManager.reverseLayout) (spaceInfo.primarySpace / 2).toInt() else spaceInfo.primaryEdgeSpace.toInt()
        )
      } else {
        // Middle groups get half of primarySpace on both primary sides.
        outRect.set(
          if (isTheLastItem) spaceInfo.secondaryEdgeSpace.toInt() else ltOffset.toInt(),
          (spaceInfo.primarySpace / 2).toInt(),
          if (isTheLastItem) spaceInfo.secondaryEdgeSpace.toInt() else rbOffset.toInt(),
          (spaceInfo.primarySpace / 2).toInt()
        )
      }
    } else if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
      // For a horizontal grid the cases are the same with the axes swapped: primary insets go left
      // and right, and the span offsets go top and bottom.
      if (lastGroupIndex == 0 && groupIndex == lastGroupIndex) {
        outRect.set(
          spaceInfo.primaryEdgeSpace.toInt(), if (isTheLastItem) spaceInfo.secondaryEdgeSpace.toInt() else ltOffset.toInt(),
          spaceInfo.primaryEdgeSpace.toInt(), if (isTheLastItem) spaceInfo.secondaryEdgeSpace.toInt() else rbOffset.toInt()
        )
      } else if (groupIndex == 0) {
        outRect.set(
          if (layoutManager.reverseLayout) (spaceInfo.primarySpace / 2).toInt() else spaceInfo.primaryEdgeSpace.toInt(),
          if (isTheLastItem) spaceInfo.secondaryEdgeSpace.toInt() else ltOffset.toInt()
          ,
          if (layoutManager.reverseLayout) spaceInfo.primaryEdgeSpace.toInt() else (spaceInfo.primarySpace / 2).toInt(),
          if (isTheLastItem) spaceInfo.secondaryEdgeSpace.toInt() else rbOffset.toInt()
        )
      } else if (groupIndex == lastGroupIndex) {
        outRect.set(
          if (layoutManager.reverseLayout) spaceInfo.primaryEdgeSpace.toInt() else (spaceInfo.primarySpace / 2).toInt(),
          if (isTheLastItem) spaceInfo.secondaryEdgeSpace.toInt() else ltOffset.toInt()
          ,
          if (layoutManager.reverseLayout) (spaceInfo.primarySpace / 2).toInt() else spaceInfo.primaryEdgeSpace.toInt(),
          if (isTheLastItem) spaceInfo.secondaryEdgeSpace.toInt() else rbOffset.toInt()
        )
      } else {
        outRect.set(
          (spaceInfo.primarySpace / 2).toInt(), if (isTheLastItem) spaceInfo.secondaryEdgeSpace.toInt() else ltOffset.toInt(),
          (spaceInfo.primarySpace / 2).toInt(), if (isTheLastItem) spaceInfo.secondaryEdgeSpace.toInt() else rbOffset.toInt()
        )
      }
    }

  }


}
