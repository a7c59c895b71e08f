package cn.evmelor.lib.filter

class MidInit constructor(private val SIZE: Int = 0x100) {
    private val data = IntArray(SIZE)
    // data's values in order
    private val sorted = IntArray(SIZE)
    private var index = 0
    fun init(v: Int): Int {
        // Take the sample being overwritten out of the ordered copy and put the new one in.
        var i = sorted.binarySearch(data[index])
        System.arraycopy(sorted, i + 1, sorted, i, SIZE - 1 - i)
        i = sorted.binarySearch(v, 0, SIZE - 1)
        if (i < 0) i = -i - 1
        System.arraycopy(sorted, i, sorted, i + 1, SIZE - 1 - i)
        sorted[i] = v
        data[index] = v
        index++
        if (index == SIZE) index = 0
        // 去基线：窗口中间的采样减去最近 SIZE 个采样的中值，输出滞后 SIZE/2 个采样
        return data[(index + SIZE / 2) % SIZE] - sorted[SIZE shr 1]
    }
}
