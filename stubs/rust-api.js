// Stand-in for the Rust model API, which builds 3D city models from images. It answers the
// endpoints that the web service forwards to it from their input: cities and models go into the
// program's own MariaDB tables (cities, models); images and contour sessions stay in memory, and
// a model is each outline extruded to its height, written as OBJ text.
const crypto = require('crypto');
const fs = require('fs');
const http = require('http');
const path = require('path');
const mariadb = require('mariadb');

// the database and the port that application.properties names
const properties = Object.fromEntries(fs.readFileSync(path.join(__dirname, '../src/main/resources/application.properties'), 'utf8')
  .split('\n').filter((line) => line.includes('=') && !line.startsWith('#'))
  .map((line) => [line.slice(0, line.indexOf('=')).trim(), line.slice(line.indexOf('=') + 1).trim()]));
const database = new URL(properties['spring.datasource.url'].replace(/^jdbc:/, ''));
const pool = mariadb.createPool({
  host: database.hostname,
  port: Number(database.port || 3306),
  database: database.pathname.slice(1),
  user: properties['spring.datasource.username'],
  password: properties['spring.datasource.password'],
  connectionLimit: 4,
});
const PORT = Number(new URL(properties['rust.api.base.url']).port);

const images = new Map(); // image_id -> bytes
const sessions = new Map(); // session_id -> { user_id, city_id, clicks }
let nextImageId = 1;

class NotFound extends Error {}

function openSession(request, bytes) {
  const session_id = crypto.randomUUID();
  const clicks = (request.right_clicks || []).map(({ x, y }) => ({ x, y }));
  sessions.set(session_id, { user_id: request.user_id, city_id: request.city_id, clicks });
  return { session_id, contour: clicks, image_size: bytes.length };
}

// each group's outline as a prism: a bottom and a top vertex per point, the two caps and the sides
function extrude(pathGroups) {
  const vertices = [];
  const faces = [];
  for (const group of pathGroups || []) {
    const points = group.points || [];
    const first = vertices.length + 1;
    for (const { x, y } of points) vertices.push(`v ${x} 0 ${y}`, `v ${x} ${group.height} ${y}`);
    const bottom = (i) => first + 2 * (i % points.length);
    const top = (i) => bottom(i) + 1;
    if (points.length < 3) continue;
    faces.push(`f ${points.map((_, i) => bottom(points.length - 1 - i)).join(' ')}`);
    faces.push(`f ${points.map((_, i) => top(i)).join(' ')}`);
    points.forEach((_, i) => faces.push(`f ${bottom(i)} ${bottom(i + 1)} ${top(i + 1)} ${top(i)}`));
  }
  return `${[...vertices, ...faces].join('\n')}\n`;
}

const asModel = (row) => ({ model_id: row.id, model: row.model });

const routes = [
  ['GET', /^\/model\/new_city\/([^/]+)\/(\d+)$/, async ([name, userId]) => {
    const result = await pool.query('INSERT INTO cities (city_name, user_id) VALUES (?, ?)', [decodeURIComponent(name), Number(userId)]);
    return { city_id: Number(result.insertId) };
  }],
  ['GET', /^\/model\/get_city_ids_by_user_id\/(\d+)$/, async ([userId]) => (await pool.query('SELECT id FROM cities WHERE user_id = ? ORDER BY id', [Number(userId)])).map((row) => row.id)],
  ['POST', /^\/model\/upload_image$/, async (_, body) => {
    const image_id = nextImageId++;
    images.set(image_id, body);
    return { image_id, size: body.length };
  }],
  ['POST', /^\/model\/extract_contours$/, async (_, body) => {
    const request = JSON.parse(body);
    return openSession(request, Buffer.from((request.image_data && request.image_data.bytes) || '', 'base64'));
  }],
  ['POST', /^\/model\/extract_contours_without_imageupload$/, async (_, body) => {
    const request = JSON.parse(body);
    if (!images.has(request.image_id)) throw new NotFound(`no image ${request.image_id}`);
    return openSession(request, images.get(request.image_id));
  }],
  ['POST', /^\/model\/build_model$/, async (_, body) => {
    const request = JSON.parse(body);
    const session = sessions.get(request.session_id);
    if (!session) throw new NotFound(`no session ${request.session_id}`);
    const result = await pool.query('INSERT INTO models (city_id, model) VALUES (?, ?)', [session.city_id, extrude(request.path_groups)]);
    return { model_id: Number(result.insertId) };
  }],
  ['GET', /^\/model\/get_city_models\/(\d+)$/, async ([cityId]) => (await pool.query('SELECT id, model FROM models WHERE city_id = ? ORDER BY id', [Number(cityId)])).map(asModel)],
  ['GET', /^\/model\/get_model_ids\/(\d+)$/, async ([cityId]) => (await pool.query('SELECT id FROM models WHERE city_id = ? ORDER BY id', [Number(cityId)])).map((row) => row.id)],
  ['GET', /^\/model\/get_model_by_id\/(\d+)$/, async ([modelId]) => {
    const rows = await pool.query('SELECT id, model FROM models WHERE id = ?', [Number(modelId)]);
    if (rows.length === 0) throw new NotFound(`no model ${modelId}`);
    return asModel(rows[0]);
  }],
];

http.createServer((req, res) => {
  const chunks = [];
  req.on('data', (c) => chunks.push(c));
  req.on('end', async () => {
    const reply = (status, body) => {
      res.writeHead(status, { 'Content-Type': 'application/json' });
      res.end(JSON.stringify(body));
    };
    const pathname = new URL(req.url, 'http://localhost').pathname;
    const route = routes.find(([method, pattern]) => method === req.method && pattern.test(pathname));
    if (!route) return reply(404, { error: `no endpoint ${req.method} ${pathname}` });
    try {
      reply(200, await route[2](pathname.match(route[1]).slice(1), Buffer.concat(chunks)));
    } catch (e) {
      reply(e instanceof NotFound ? 404 : 400, { error: e.message });
    }
  });
}).listen(PORT, '127.0.0.1', () => console.log(`Rust model API stand-in on port ${PORT}`));
