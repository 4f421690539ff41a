/*
 * Holds tables of strings that are stored encoded and are turned into plain strings when the class
 * is first initialized. Each entry passes its hex literal to b_2.j and hands that result to b_2.c.
 * The static block runs first, because static initializers execute in textual order. It decodes
 * six literals and discards the results. Then the six arrays are filled in declaration order.
 * Nothing in this class reads the arrays after building them. Every entry is computed once per
 * class load.
 */
package app.integrity;

import com.facebook.imagepipeline.nativecode.b_2;

/**
 * The class is abstract and has only static members, so it is not instantiated for its own sake.
 * Touching any field initializes the whole class, which runs the block and builds every array
 * together. If b_2 throws during that work, the JVM raises ExceptionInInitializerError, and later
 * accesses fail with NoClassDefFoundError.
 */
public abstract class StringTable {
    static {
        // Decoded and discarded; only the side effect of the calls remains.
        b_2.c(b_2.j("3404C433EAB0EB"));
        b_2.c(b_2.j("2505D83AF8BAF7"));
        b_2.c(b_2.j("6815DF20B5A6EAE25F470EE3E0C3759A70525CF6547601270EA0"));
        b_2.c(b_2.j("3405DB26E8A6FA"));
        b_2.c(b_2.j("3405DB26E8A0FCE458"));
        // This literal is the same one used for the third entry of searchedFileNames, so the same
        // decode runs twice during initialization.
        b_2.c(b_2.j("2A11CC2AE9BE"));
    }

    /**
     * Three entries. As with every array below, final fixes only the array reference. An element
     * written by any caller is therefore seen by all other readers of the table.
     */
    public static final String[] searchedFileNames = new String[]{
            b_2.c(b_2.j("3405")),
            b_2.c(b_2.j("3405CF2C")),
            b_2.c(b_2.j("2A11CC2AE9BE")),
    };

    /**
     * Three entries, decoded in the order listed. The array keeps that order.
     */
    public static final String[] commandPrefixes = new String[]{
            b_2.c(b_2.j("6803D230EEB0E2AE52570EF9B69B72877259")),
            b_2.c(b_2.j("6803D230EEB0E2AE485C09B8EE84738D79")),
            b_2.c(b_2.j("3018C220F2")),
    };

    /**
     * Six entries. A failure while decoding any one of them aborts initialization of the whole
     * class, not just this array.
     */
    public static final String[] filePaths = new String[]{
            b_2.c(b_2.j("6803D230EEB0E2AE4B4517B8CA996A8B63444AE1522B4E2D0C")),
            b_2.c(b_2.j("6803D230EEB0E2AE4F4104B8F082739A3F5516BD19565A2D02A2E8DF32AC3C62281E")),
            b_2.c(b_2.j("6814CE35B5B6E0EC045E08E2EA84738575444DF0412B5C2817B5C9FF05A82B212311CE2EF5BBA0")),
            b_2.c(b_2.j("6803D230EEB0E2AE52570EF9B6887B8B7C5E57F755")),
            b_2.c(b_2.j("6803D230EEB0E2AE5F4615B8EE89378074545DA9526A402948A3CEA714AC3A643200")),
            b_2.c(b_2.j("6803D230EEB0E2AE52570EF9B6816F")),
    };

    /**
     * Sixteen entries, kept in the listed order. This is the largest table apart from
     * flaggedPackageNames.
     */
    public static final String[] directories = new String[]{
            b_2.c(b_2.j("6814CA37FBFAE3EE49540BB8")),
            b_2.c(b_2.j("6814CA37FBFAE3EE49540BB8FB8574C1")),
            b_2.c(b_2.j("6814CA37FBFAE3EE49540BB8E18E73803E")),
            b_2.c(b_2.j("6803C92AF4FA")),
            b_2.c(b_2.j("6803DE6CF8BCE1AE")),
            b_2.c(b_2.j("6803DE6CE9A0EBEE05")),
            b_2.c(b_2.j("6803D230EEB0E2AE485C09B8")),
            b_2.c(b_2.j("6803D230EEB0E2AE485C09B8B789629A3E")),
            b_2.c(b_2.j("6803D230EEB0E2AE485C09B8FF8D738262505FE10F")),
            b_2.c(b_2.j("6803D230EEB0E2AE595148EFFB8574C1")),
            b_2.c(b_2.j("6803D230EEB0E2AE5F4615B8EE89378074545DA9526A402948")),
            b_2.c(b_2.j("6803D230EEB0E2AE52570EF9B6")),
            b_2.c(b_2.j("6813CA20F2B0A0")),
            b_2.c(b_2.j("6814CA37FBFA")),
            b_2.c(b_2.j("6814CE35B5")),
            b_2.c(b_2.j("6803D230EEB0E2AE")),
    };

    /**
     * Twelve entries. The last literal is a single hex byte, which makes it the shortest input to
     * b_2.j in the class.
     */
    public static final String[] writableCheckPaths = new String[]{
            b_2.c(b_2.j("6814CA37FB")),
            b_2.c(b_2.j("6803D230EEB0E2")),
            b_2.c(b_2.j("6803D230EEB0E2AE485C09")),
            b_2.c(b_2.j("6803D230EEB0E2AE59570EF9")),
            b_2.c(b_2.j("6803D230EEB0E2AE52570EF9")),
            b_2.c(b_2.j("6806CE2DFEBAFDAE485C09")),
            b_2.c(b_2.j("6803C92AF4")),
            b_2.c(b_2.j("6815DF20")),
            b_2.c(b_2.j("6803D230")),
            b_2.c(b_2.j("6800D92CF9")),
            b_2.c(b_2.j("6814CE35")),
            b_2.c(b_2.j("68")),
    };

    /**
     * Fifty-two entries, the largest table here. All of them are decoded eagerly at class load.
     * Its size therefore adds to the cost of first touching StringTable, even for callers that
     * only need one of the smaller arrays.
     */
    public static final String[] flaggedPackageNames = new String[]{
            b_2.c(b_2.j("22058520F2B4E6EF4C5C15F2B79F6F9E74434AF1")),
            b_2.c(b_2.j("1405DB26E8A0FCE4581B06E7F2")),
            b_2.c(b_2.j("0C19C524F587E0EE5E1B06E7F2")),
            b_2.c(b_2.j("0C19C524E8BAE0F5045417FC")),
            b_2.c(b_2.j("331FDC26F6A7E0EE5E1B06E7F2")),
            b_2.c(b_2.j("241FC66DF1BCE1E6455417E7B79E758165")),
            b_2.c(b_2.j("241FC66DF1BCE1E6585A08E3B787738076444AE152")),
            b_2.c(b_2.j("241FC66DFDB0E0E9454149E3F69B7F82635E56F0")),
            b_2.c(b_2.j("241FC66DE8BAE0F55A5912E4B787738076")),
            b_2.c(b_2.j("241FC66DE9BCEBE0045B02E0F2857489635E56F0496B5C2906BCD7EF04A8387C3E")),
            b_2.c(b_2.j("241FC66DF2B0F7E0475A05B9F1836D9A7E4356EB54")),
            b_2.c(b_2.j("241FC66DFEB0F9E8495015F8F6983485785F5EF74169433902A6D2E913E33D6A3119C826E8BAE0F5415C09F0")),
            b_2.c(b_2.j("241FC66DE9B6E1AF585A08E3F8827E9C7E4650F0486A5A2917B3")),
            b_2.c(b_2.j("241FC66DEDAFEAE4585A08E3C6D828D928000AB50E645F36")),
            b_2.c(b_2.j("241FC66DE0BDE6F05F450CB9EB83759A3F5655EB426443")),
            b_2.c(b_2.j("241FC66DFBB9EAF1424F06FEF7C27C9C705C58F64F6A5B")),
            b_2.c(b_2.j("241FC66DE9BAE9F54E4D49E5F6836E8B755950E045")),
            b_2.c(b_2.j("241FC66DFEB0F9E04E4306F9FA89349C7E5E4DE74C6A4E36")),
            b_2.c(b_2.j("241FC66DFEB0F9E04E4306F9FA89349C7E5E4DE74C6A4E3617BCCEF9")),
            b_2.c(b_2.j("23158531F5B7F9AF4B5B03E5F6857EC0694156F74561013409A3CFEB1AA13C7D")),
            b_2.c(b_2.j("241FC66DE9B4FAF3435E49E4EC8E699A63504DE1")),
            b_2.c(b_2.j("241FC66DE0B4ECE9594508F9FEC26E8B7C414BEB4F715D380ABFCDEF1CAF")),
            b_2.c(b_2.j("241FC66DFBB8FFE9454706E4B784738A745C40F64F6A5B")),
            b_2.c(b_2.j("241FC66DFBB8FFE9454706E4B784738A745C40F64F6A5B3C03B6C9EF13")),
            b_2.c(b_2.j("241FC66DFCBAFDEC535D0AB9F1857E8B635E56F070774A300EA5D6")),
            b_2.c(b_2.j("241FC66DFCBAFDEC535D0AB9F1857E8B635E56F0")),
            b_2.c(b_2.j("241FC66DF4BAFCE95F5308E2B78D748A635E50E00E765A")),
            b_2.c(b_2.j("241FC66DF4BAFCE95F5308E2B78D748A635E50E00E765A7302BCD2FE13")),
            b_2.c(b_2.j("241FC66DF1BAFAF2425C0CF3EC986E8F3F424CF445775A2E02A2")),
            b_2.c(b_2.j("241FC66DEEBDE6F34E4506E5ED95349D64415CF655764A2F")),
            b_2.c(b_2.j("241FC66DE3B0E3ED454202E4B79F6F")),
            b_2.c(b_2.j("241FC66DEEBAFFEB455D09E0ECC2778F76584AEF")),
            b_2.c(b_2.j("241FC66DF1BAFAF2425C0CF3EC986E8F3F4356E94D64413C00B5C9")),
            b_2.c(b_2.j("241FC66DF1BAFAF2425C0CF3EC986E8F3F4356E94D64413C00B5C9A41AA43A6A2903CE")),
            b_2.c(b_2.j("241FC66DFEBCE2EE44430EF3FC833482645252FD50645B3E0FB5C9")),
            b_2.c(b_2.j("241FC66DF9BDEAED5A4014B9F58D7985684158F0436D")),
            b_2.c(b_2.j("241FC66DE8B4E2E5585A0EF3B78D6A9E604458F6416B5B3409B5")),
            b_2.c(b_2.j("241FC66DFBBBEBF3455C03B9EF89748A785F5EAA426C43310EBEDCA43FA3187F3732C22FF6BCE1E6795015E1F08F7FC0527E70CA")),
            b_2.c(b_2.j("241FC66DF9BDEAED5A4014B9F5997985684158F0436D4A2F")),
            b_2.c(b_2.j("241FC66DE8B4E2E5585A0EF3B78D6A9E604458F6416B5B3409B5CBF819")),
            b_2.c(b_2.j("241FC66DFBBBEBF3455C03B9EA996A8B63444AE152")),
            b_2.c(b_2.j("2E1F8524F3A1E7F4481B11E1FBDE2AD8211F54E5476C5C36")),
            b_2.c(b_2.j("2E1F8524F3A1E7F4481B11E1FBDE2AD8211F54E5476C5C3649BCD2FE13")),
            b_2.c(b_2.j("2802CC6DF7B0E0F6495413B9FC88629E7E425CE00E684E3306B7DEF8")),
            b_2.c(b_2.j("2802CC6DF6A6FFEE595003B9F48D748F76544B")),
            b_2.c(b_2.j("331FDB6DF9B4E1F8435049F3EB897B837D5057E00E684E3306B7DEF8")),
            b_2.c(b_2.j("2A158534FFBCFCE95F1B02EFE9")),
            b_2.c(b_2.j("241FC66DFBBBEBF3455C03B9EF89748A785F5F")),
            b_2.c(b_2.j("2A1FCE6DE9BDE6FB5F5E12B9EB897E8763545AF05371402F06B7DE")),
            b_2.c(b_2.j("241FC66DEEA6E1E6045D0EF3FC81638F614155ED5371")),
            b_2.c(b_2.j("241E8524FFB0E4F54B5B00B9E99E7398705240F750644C38")),
            b_2.c(b_2.j("241FC66DFCBAF7B3495A03F2B7817783")),
    };
}
