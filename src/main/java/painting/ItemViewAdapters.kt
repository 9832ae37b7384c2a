package painting

/** Compose's painter of a brush. */
typealias BrushPainter = androidx.compose.ui.graphics.painter.BrushPainter
