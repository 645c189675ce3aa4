package com.duowan.mobile.basemedia.swipe

/**
 * The slide direction of Swipe View
 */
enum class SwipeDirection(val index: Int,
                          /**
                           * The code used to judge whether the slide event is processed in the direction.
                           */
                          val enableBitMask: Int) {

    /**
     * The center view
     */
    CENTER(1, 0),

    /**
     * The horizontal left view
     */
    LEFT(0, 0b1),

    /**
     * The vertical top view
     */
    TOP(0, 0b01 shl 1),

    /**
     * The horizontal right view
     */
    RIGHT(2, 0b01 shl 2),

    /**
     * The vertical bottom view
     */
    BOTTOM(2, 0b01 shl 3);

    /**
     * LEFT and TOP share index 0, and RIGHT and BOTTOM share index 2. An index therefore names a
     * direction only once the axis is known, which is why there is one lookup per axis.
     */
    companion object {

        /**
         * Gets the vertical direction of the slide index position.
         *
         * @param index the index of slide
         */
        fun getVerticalDirection(index: Int): SwipeDirection? {
            // Index 0, 1 and 2 give TOP, CENTER and BOTTOM; any other index returns null.
            val directions = arrayOf(TOP, CENTER, BOTTOM)
            for (direction in directions) {
                if (direction.index == index) {
                    return direction
                }
            }
            return null
        }

        /**
         * Gets the horizontal direction of the slide index position.
         *
         * @param index the index of slide
         */
        fun getHorizontalDirection(index: Int): SwipeDirection? {
            // Index 0, 1 and 2 give LEFT, CENTER and RIGHT; any other index returns null.
            val directions = arrayOf(LEFT, CENTER, RIGHT)
            for (direction in directions) {
                if (direction.index == index) {
                    return direction
                }
            }
            return null
        }
    }
}
