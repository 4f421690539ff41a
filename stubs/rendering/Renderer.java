// Stand-in for kotlin-reflect's DescriptorRendererImpl: a renderer and its options.
package rendering;

public final class Renderer {
    public final RendererOptions options;

    public Renderer(RendererOptions options) {
        this.options = options;
    }
}
