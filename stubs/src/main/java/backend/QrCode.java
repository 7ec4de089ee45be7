// Stands in for the app's backend: the QR code image behind GetLockQRCode (the user's own share code), encoded
// here (byte mode, error correction level L, versions 1 to 5, mask 0) and written as a PNG.
package backend;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

final class QrCode {
    /** per version: data codewords, error correction codewords (one block at level L), alignment pattern centre */
    private static final int[][] VERSIONS = {{}, {19, 7, 0}, {34, 10, 18}, {55, 15, 22}, {80, 20, 26}, {108, 26, 30}};
    private static final int[] EXP = new int[512], LOG = new int[256];

    static {
        for (int i = 0, x = 1; i < 255; i++, x = (x << 1) ^ ((x & 0x80) != 0 ? 0x11D : 0)) {
            EXP[i] = x;
            LOG[x] = i;
        }
        for (int i = 255; i < 512; i++) EXP[i] = EXP[i - 255];
    }

    private final int size;
    private final boolean[][] dark, fixed;

    private QrCode(int version) {
        size = 17 + 4 * version;
        dark = new boolean[size][size];
        fixed = new boolean[size][size];
    }

    static byte[] png(String text, int scale) throws IOException {
        boolean[][] m = encode(text);
        int n = m.length, side = (n + 8) * scale;
        BufferedImage img = new BufferedImage(side, side, BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < side; y++)
            for (int x = 0; x < side; x++) {
                int my = y / scale - 4, mx = x / scale - 4;
                boolean d = my >= 0 && mx >= 0 && my < n && mx < n && m[my][mx];
                img.setRGB(x, y, d ? 0xFF000000 : 0xFFFFFFFF);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** the modules, [row][column], true = dark */
    static boolean[][] encode(String text) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        int v = 1;
        while (v <= 5 && VERSIONS[v][0] - 2 < data.length) v++;
        if (v > 5) throw new Backend.Fail("二维码内容过长");
        int nData = VERSIONS[v][0], nEcc = VERSIONS[v][1];
        // data codewords: mode 0100 (bytes), 8-bit count, the bytes, terminator, padding
        int[] cw = new int[nData + nEcc];
        int bit = 0;
        int[][] fields = new int[data.length + 2][];
        fields[0] = new int[]{4, 4};
        fields[1] = new int[]{data.length, 8};
        for (int i = 0; i < data.length; i++) fields[i + 2] = new int[]{data[i] & 0xFF, 8};
        for (int[] f : fields)
            for (int i = f[1] - 1; i >= 0; i--, bit++) cw[bit >> 3] |= ((f[0] >> i) & 1) << (7 - (bit & 7));
        bit = Math.min(bit + 4, nData * 8);
        for (int i = (bit + 7) >> 3, pad = 0xEC; i < nData; i++, pad ^= 0xEC ^ 0x11) cw[i] = pad;
        // Reed-Solomon error correction over GF(256)
        int[] gen = {1};
        for (int i = 0; i < nEcc; i++) {
            int[] g = new int[gen.length + 1];
            for (int j = 0; j < gen.length; j++) {
                g[j] ^= gen[j];
                g[j + 1] ^= mul(gen[j], EXP[i]);
            }
            gen = g;
        }
        int[] rem = cw.clone();
        for (int i = 0; i < nData; i++)
            if (rem[i] != 0) for (int j = 0, c = rem[i]; j <= nEcc; j++) rem[i + j] ^= mul(gen[j], c);
        System.arraycopy(rem, nData, cw, nData, nEcc);

        QrCode q = new QrCode(v);
        int n = q.size;
        q.finder(0, 0);
        q.finder(n - 7, 0);
        q.finder(0, n - 7);
        for (int i = 0; i < n; i++) {
            if (!q.fixed[6][i]) q.set(i, 6, i % 2 == 0);
            if (!q.fixed[i][6]) q.set(6, i, i % 2 == 0);
        }
        if (v > 1) {
            int p = VERSIONS[v][2];
            for (int dy = -2; dy <= 2; dy++)
                for (int dx = -2; dx <= 2; dx++) q.set(p + dx, p + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
        }
        q.format(); // reserves the format areas before the data goes in
        // data in two-column strips from the right, up and down in turn, skipping the timing column; mask 0
        int total = cw.length * 8, k = 0;
        for (int right = n - 1; right >= 1; right -= 2) {
            if (right == 6) right = 5;
            for (int vert = 0; vert < n; vert++)
                for (int j = 0; j < 2; j++) {
                    int x = right - j, y = ((right + 1) & 2) == 0 ? n - 1 - vert : vert;
                    if (q.fixed[y][x]) continue;
                    boolean d = k < total && ((cw[k >> 3] >> (7 - (k & 7))) & 1) != 0;
                    k++;
                    q.dark[y][x] = d ^ ((x + y) % 2 == 0);
                }
        }
        q.format();
        return q.dark;
    }

    private static int mul(int a, int b) {
        return a == 0 || b == 0 ? 0 : EXP[LOG[a] + LOG[b]];
    }

    private void set(int x, int y, boolean d) {
        dark[y][x] = d;
        fixed[y][x] = true;
    }

    /** a finder pattern with its separator, top-left corner at (x, y) */
    private void finder(int x0, int y0) {
        for (int dy = -1; dy <= 7; dy++)
            for (int dx = -1; dx <= 7; dx++) {
                int x = x0 + dx, y = y0 + dy;
                if (x < 0 || y < 0 || x >= size || y >= size) continue;
                int d = Math.max(Math.abs(dx - 3), Math.abs(dy - 3));
                set(x, y, d != 2 && d != 4);
            }
    }

    /** the format information (level L = 01, mask 000) in both copies, and the dark module */
    private void format() {
        int data = 1 << 3, r = data;
        for (int i = 0; i < 10; i++) r = (r << 1) ^ ((r >>> 9) * 0x537);
        int bits = ((data << 10) | r) ^ 0x5412;
        for (int i = 0; i <= 5; i++) set(8, i, bit(bits, i));
        set(8, 7, bit(bits, 6));
        set(8, 8, bit(bits, 7));
        set(7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) set(14 - i, 8, bit(bits, i));
        for (int i = 0; i < 8; i++) set(size - 1 - i, 8, bit(bits, i));
        for (int i = 8; i < 15; i++) set(8, size - 15 + i, bit(bits, i));
        set(8, size - 8, true);
    }

    private static boolean bit(int x, int i) {
        return ((x >>> i) & 1) != 0;
    }
}
