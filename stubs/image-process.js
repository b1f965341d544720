// Stand-in for the image-processing service on port 5000: on GET /endpoint it replaces
// ImageProcessAI/canny_88.png (relative to the working directory, the project root) with the
// Canny edge map of that image, which ModelController then reads back.
const fs = require('fs');
const http = require('http');
const path = require('path');
const { Image } = require('image-js');
const cannyEdgeDetector = require('canny-edge-detector');

const PORT = Number(process.env.IMAGE_PROCESS_PORT || 5000);
const FOLDER = path.resolve('ImageProcessAI');
const IMAGE = path.join(FOLDER, 'canny_88.png');

fs.mkdirSync(FOLDER, { recursive: true });

async function edgeMap() {
  const image = await Image.load(IMAGE);
  const edges = cannyEdgeDetector(image.grey());
  await edges.save(IMAGE, { format: 'png' });
  return { width: edges.width, height: edges.height };
}

http.createServer((req, res) => {
  const reply = (status, body) => {
    res.writeHead(status, { 'Content-Type': 'application/json' });
    res.end(JSON.stringify(body));
  };
  if (req.method !== 'GET' || new URL(req.url, 'http://localhost').pathname !== '/endpoint') {
    return reply(404, { error: 'not found' });
  }
  edgeMap().then((size) => reply(200, { status: 'done', ...size }),
    (e) => reply(500, { error: e.message }));
}).listen(PORT, '127.0.0.1', () => console.log(`image-processing stand-in on port ${PORT}`));
