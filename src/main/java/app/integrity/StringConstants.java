/*
 * Class whose only content is a static initializer that passes fourteen hex literals through b_2.j
 * and then b_2.c. It has no fields or methods, so loading the class is its only effect.
 */
package app.integrity;

import com.facebook.imagepipeline.nativecode.b_2;

public final class StringConstants {
    // decodes each string once when the class loads; the results are not kept
    static {
        // Each call runs once, on first class load, and its return value is discarded.
        b_2.c(b_2.j("3415C836E8BCFBF8"));
        b_2.c(b_2.j("2519C42EFFA1FDE84946"));
        b_2.c(b_2.j("2F07E922F9BEEAE561501EF4F18D7380"));
        b_2.c(b_2.j("2E03EA27F890E1E0485902F3"));
        b_2.c(b_2.j("2F11D804F5BAE8ED4F7808F5F0807FBD74434FED43605C"));
        b_2.c(b_2.j("2F11D80BEFB4F8E4437808F5F0807FBD74434FED43605C"));
        b_2.c(b_2.j("3415C836E8BCFBF87A5413F4F1"));
        b_2.c(b_2.j("2505C22FFE86EAED435B12EFC99E759E74434DFD"));
        b_2.c(b_2.j("251FC437C9B0E3E844401FC7EB836A8B634540"));
        b_2.c(b_2.j("3415C72AF4A0F7CC455102"));
        b_2.c(b_2.j("3415C72AF4A0F7C4445308E5FA89778B7F457FED4C606C3209A4DEE402"));
        b_2.c(b_2.j("3415C72AF4A0F7C4445405FBFC88488B775D5CE754"));
        b_2.c(b_2.j("3415C72AF4A0F7C4445308E5FA897EBC745755E14371"));
        b_2.c(b_2.j("3415C72AF4A0F7D1585A17F2EB98738B62"));
    }
}
