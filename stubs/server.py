#!/usr/bin/env python3
"""Stand-in for the REST server that the app syncs from (that server is not part of this project).

Serves the two endpoints the app calls, from data.json beside this file, read on each request:
  GET  /api/sync       -> {"gejala", "kerusakan", "rules", "sparepart"} from data.json
  POST /api/kuesioner  -> stores the questionnaire in data.json under "kuesioner" with a new id,
                          answers 201 {"message": ...}
Usage: python3 stubs/server.py [PORT]   (default 3000, on 127.0.0.1)
"""
import json, os, sys, threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")
LOCK = threading.Lock()


def load():
    with open(DATA, encoding="utf-8") as f:
        return json.load(f)


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, obj):
        body = json.dumps(obj).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        if self.path != "/api/sync":
            return self.reply(404, {"message": "Tidak ditemukan"})
        data = load()
        self.reply(200, {k: data[k] for k in ("gejala", "kerusakan", "rules", "sparepart")})

    def do_POST(self):
        if self.path != "/api/kuesioner":
            return self.reply(404, {"message": "Tidak ditemukan"})
        req = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        if not req.get("tanggal") or not isinstance(req.get("jawaban"), list):
            return self.reply(400, {"message": "tanggal dan jawaban wajib diisi"})
        with LOCK:
            data = load()
            rows = data.setdefault("kuesioner", [])
            new_id = max((k["id_kuesioner"] for k in rows), default=0) + 1
            details = [dict(j, id_detail=i + 1, id_kuesioner=new_id) for i, j in enumerate(req["jawaban"])]
            rows.append({"id_kuesioner": new_id, "tanggal": req["tanggal"], "id_diagnosis": req.get("id_diagnosis"), "details": details})
            with open(DATA, "w", encoding="utf-8") as f:
                json.dump(data, f, indent=2, ensure_ascii=False)
        self.reply(201, {"message": "Kuesioner tersimpan dengan id %d" % new_id})


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 3000
    print("stub API on http://127.0.0.1:%d/api/" % port, flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
