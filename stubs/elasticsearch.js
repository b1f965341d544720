// Stand-in for Elasticsearch, for this project's own runs and tests: keeps the documents in
// memory, one map per index, and answers the two requests that the program sends through the
// Java client: indexing a document under its id and searching an index with a query.
const http = require('http');

const PORT = Number(process.env.ES_PORT || 9200);
const indexes = new Map(); // index name -> Map(id -> source)

const list = (x) => (x === undefined ? [] : Array.isArray(x) ? x : [x]);

// the field name and its options of { field: { ... } } or { field: value }
function single(clause, key) {
  const [field, spec] = Object.entries(clause)[0];
  return [field, spec !== null && typeof spec === 'object' ? spec[key] : spec];
}

function textHits(source, fields, text) {
  const wanted = String(text).toLowerCase();
  const names = fields && fields.length ? fields : Object.keys(source);
  return names.some((f) => source[f] !== undefined && source[f] !== null
    && String(source[f]).toLowerCase().includes(wanted));
}

function matches(source, query) {
  if (!query) return true;
  const [type, body] = Object.entries(query)[0];
  switch (type) {
    case 'match_all':
      return true;
    case 'bool':
      return list(body.must).every((q) => matches(source, q))
        && list(body.filter).every((q) => matches(source, q))
        && !list(body.must_not).some((q) => matches(source, q))
        && (body.should === undefined || list(body.should).some((q) => matches(source, q)));
    case 'multi_match':
      return textHits(source, body.fields, body.query);
    case 'match': {
      const [field, text] = single(body, 'query');
      return textHits(source, [field], text);
    }
    case 'term': {
      const [field, value] = single(body, 'value');
      return source[field] !== undefined && String(source[field]) === String(value);
    }
    default:
      throw new Error(`query type ${type} is not supported`);
  }
}

function send(res, status, body) {
  res.writeHead(status, { 'Content-Type': 'application/json', 'X-Elastic-Product': 'Elasticsearch' });
  res.end(JSON.stringify(body));
}

function error(res, status, type, reason, index) {
  send(res, status, { error: { root_cause: [{ type, reason }], type, reason, index }, status });
}

const shards = { total: 1, successful: 1, skipped: 0, failed: 0 };

function handle(req, res, body) {
  const url = new URL(req.url, 'http://localhost');
  const parts = url.pathname.split('/').filter(Boolean).map(decodeURIComponent);
  if (parts.length === 0) {
    return send(res, 200, { name: 'stand-in', cluster_name: 'stand-in', version: { number: '8.18.0' }, tagline: 'You Know, for Search' });
  }
  const [index, action, id] = parts;
  if ((req.method === 'PUT' || req.method === 'POST') && action === '_doc' && id !== undefined) {
    if (!indexes.has(index)) indexes.set(index, new Map());
    const docs = indexes.get(index);
    const created = !docs.has(id);
    docs.set(id, JSON.parse(body));
    return send(res, created ? 201 : 200, {
      _index: index, _id: id, _version: 1, result: created ? 'created' : 'updated',
      _shards: shards, _seq_no: 0, _primary_term: 1,
    });
  }
  if ((req.method === 'POST' || req.method === 'GET') && action === '_search') {
    if (!indexes.has(index) && url.searchParams.get('ignore_unavailable') !== 'true') {
      return error(res, 404, 'index_not_found_exception', `no such index [${index}]`, index);
    }
    const request = body ? JSON.parse(body) : {};
    let found;
    try {
      found = [...(indexes.get(index) || new Map())].filter(([, source]) => matches(source, request.query));
    } catch (e) {
      return error(res, 400, 'parsing_exception', e.message, index);
    }
    const from = request.from || 0;
    const size = request.size === undefined ? 10 : request.size;
    return send(res, 200, {
      took: 1, timed_out: false, _shards: shards,
      hits: {
        total: { value: found.length, relation: 'eq' },
        max_score: found.length ? 1 : null,
        hits: found.slice(from, from + size).map(([docId, source]) => ({ _index: index, _id: docId, _score: 1, _source: source })),
      },
    });
  }
  return error(res, 400, 'illegal_argument_exception', `${req.method} ${url.pathname} is not supported`, index);
}

http.createServer((req, res) => {
  const chunks = [];
  req.on('data', (c) => chunks.push(c));
  req.on('end', () => {
    try {
      handle(req, res, Buffer.concat(chunks).toString('utf8'));
    } catch (e) {
      error(res, 400, 'parse_exception', e.message);
    }
  });
}).listen(PORT, '127.0.0.1', () => console.log(`Elasticsearch stand-in on port ${PORT}`));
