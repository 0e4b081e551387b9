package app.space.info

/**
 * 专门用于返回间距参数的数据类
 *
 * @param primarySpace 主反向的间距
 * @param secondarySpace 辅反向的间距
 * @param primaryEdgeSpace 主反向的边距
 * @param secondaryEdgeSpace 辅反向的边距
 * */
data class SpaceInfoData(
  val primarySpace: Float,
  val secondarySpace: Float,
  val primaryEdgeSpace: Float,
  val secondaryEdgeSpace: Float
)
