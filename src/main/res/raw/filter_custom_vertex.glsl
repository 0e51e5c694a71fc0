#version 300 es
// Full-screen quad for the recipe filter: aPosition (attribute 0) holds the clip-space corners,
// the texture coordinate runs 0..1 over the image.
in vec2 aPosition;
out vec2 vTexCoord;

void main() {
    vTexCoord = aPosition * 0.5 + 0.5;
    gl_Position = vec4(aPosition, 0.0, 1.0);
}
