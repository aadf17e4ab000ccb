export * from './nag-logger';
export * from './annotation-logger';
export * from './nag-pack';
export * from './packs';
