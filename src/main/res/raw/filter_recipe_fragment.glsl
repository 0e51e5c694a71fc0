#version 300 es
// Recipe filter pass. RecipeFilterRenderer inserts "#define RECIPE_PASS n" after the version
// line: 0 colour, 1 beauty, 2 detail. With no recipe settings each pass hands the image on
// unchanged; the last pass keeps the alpha of the original image.
precision highp float;

#ifndef RECIPE_PASS
#define RECIPE_PASS 0
#endif

uniform sampler2D uImage;     // output of the previous pass (the input image for pass 0)
uniform sampler2D uOriginal;  // the input image
uniform vec2 uSize;           // image size in pixels
uniform vec2 uOrigin;         // position of the image in the full picture, in pixels

in vec2 vTexCoord;
out vec4 fragColor;

void main() {
    vec4 color = texture(uImage, vTexCoord);
#if RECIPE_PASS == 2
    color.a = texture(uOriginal, vTexCoord).a;
#endif
    fragColor = clamp(color, 0.0, 1.0);
}
