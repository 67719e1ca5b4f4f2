/*
 * A ByteArrayOutputStream whose backing arrays are borrowed from, and returned to, a
 * ByteArrayPool. Writes grow the buffer through ensureCapacity, and close or finalization hands
 * the last buffer back, after which the stream must not be written.
 */
package cn.dradaria.security.common.volley;

import com.android.volley.toolbox.ByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PoolingByteArrayOutputStream extends ByteArrayOutputStream
{

    private final ByteArrayPool pool;

    public PoolingByteArrayOutputStream(ByteArrayPool byteArrayPool, int i)
    {
        pool = byteArrayPool;
        // At least 256 bytes is requested from the pool.
        buf = byteArrayPool.getBuf(Math.max(i, 256));
    }

    public void close()
        throws IOException
    {
        pool.returnBuf(buf);
        // Clearing buf means a later finalize passes null instead of returning the same array a
        // second time.
        buf = null;
        super.close();
    }

    public void finalize()
    {
        pool.returnBuf(buf);
        buf = null;
        try {
        super.finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void ensureCapacity(int i)
    {
        if (count + i > buf.length)
        {
            // Grows the buffer to twice the needed size: with count 200 and 100 more bytes into a
            // 256-byte buffer, it requests 600 bytes, copies the old contents, then returns the
            // old array to the pool.
            byte bytes[] = pool.getBuf((count + i) * 2);
            System.arraycopy(buf, 0, bytes, 0, count);
            pool.returnBuf(buf);
            buf = bytes;
        }
    }

    public synchronized void write(byte buffer[], int i, int j)
    {
        ensureCapacity(j);
        super.write(buffer, i, j);
    }

    public synchronized void write(int i)
    {
        ensureCapacity(1);
        super.write(i);
    }
}
