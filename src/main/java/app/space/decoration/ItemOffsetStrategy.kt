/*
 * Declares the per-item spacing contract and a factory that picks the grid or list implementation
 * from the layout manager passed in. Both implementations return true from shouldSkip for any
 * arguments.
 */
package app.space.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.space.info.SpaceInfoData

interface ItemOffsetStrategy {
  /**
   * 设置item偏移的方法
   * */
  fun setOffsets(outRect: Rect, position: Int, itemCount: Int)

  fun shouldSkip(outRect: Rect, view: View, parent: RecyclerView): Boolean

  companion object Factory {
    /**
     * The chosen strategy keeps this layout manager and reads its orientation on every setOffsets
     * call.
     */
    fun create(info: SpaceInfoData, layoutManager: LinearLayoutManager): ItemOffsetStrategy {
      // GridLayoutManager extends LinearLayoutManager, so this type test is what tells grids apart
      // from plain lists.
      return if (layoutManager is GridLayoutManager) {
        createGrid(info, layoutManager)
      } else {
        createLinear(info, layoutManager)
      }
    }

    private fun createLinear(info: SpaceInfoData, layoutManager: LinearLayoutManager):
        ItemOffsetStrategy {
      return LinearSkipStrategy(info, layoutManager)
    }

    private fun createGrid(info: SpaceInfoData, layoutManager: LinearLayoutManager):
        ItemOffsetStrategy {
      return GridSkipStrategy(info, layoutManager)
    }

    private class LinearSkipStrategy(
      info: SpaceInfoData,
      layoutManager: LinearLayoutManager
    ) :
      BaseLinearStrategy(info, layoutManager) {
      override fun shouldSkip(outRect: Rect, view: View, parent: RecyclerView): Boolean {
        return true
      }
    }

    private class GridSkipStrategy(
      info: SpaceInfoData,
      layoutManager: LinearLayoutManager
    ) :
      BaseGridStrategy(info, layoutManager) {
      override fun shouldSkip(outRect: Rect, view: View, parent: RecyclerView): Boolean {
        return true
      }
    }
  }
}
