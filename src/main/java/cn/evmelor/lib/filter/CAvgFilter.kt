/*
 * Moving average of the last SIZE samples, kept in a ring buffer with a running sum; until SIZE
 * samples arrive, empty slots count as zero.
 */
package cn.evmelor.lib.filter

class CAvgFilter constructor(private val SIZE: Int = 0x100) {
    private val data = IntArray(SIZE)
    private var index = 0
    private var sum = 0
    fun init(v: Int): Int {
        // The oldest sample leaves the sum before v enters it.
        sum -= data[index]
        sum += v
        val sum1 = sum
        data[index] = v
        index++
        if (index == SIZE) index = 0
        // 累加和除以SIZE，即按SIZE个采样求平均
        return Math.floorDiv(sum1, SIZE)
    }
}
