// Stand-in for the short-video kit's result (com.tencent.qcloud.ugckit.basic.UGCKitResult): the recorded video
// file and its cover image, as the quan publishing screens read them.
package com.tencent.qcloud.ugckit.basic;

public class UGCKitResult {
    public String outputPath;
    public String coverPath;
}
